/*
 * Binds a layout with a title view and an included view_diy_container layout held as
 * contentBinding. The child is made a contained binding, and invalidation, pending checks,
 * execution and the lifecycle owner are forwarded to it, so refreshing this binding refreshes the
 * child. The outer binding takes no variables of its own; its executeBindings only clears flags
 * before running the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welratro.android.R;
import com.welratro.android.ui.widget.TitleActionView;

public final class TitleContainerBinding extends TitleBaseBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // Three slots: index 0 the root, 1 the included layout, 2 the title view found by id.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    includedLayouts.setIncludes(0, 
    new String[] {"view_diy_container"}, new int[] {1}, new int[] {R.layout.view_diy_container});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.top, 2);
  }
  public long mDirtyFlags = -1L;

  public TitleContainerBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
  }

  private TitleContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view, (TitleActionView) bindings[2], (SelectDialogBinding) bindings[1]
          );
    final ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag(null);
    // Links the child to this binding, so its rebind requests are routed through this one.
    setContainedBinding(this.contentBinding);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated first so the single scheduled rebind also reruns its bindings
    // through executeBindingsOn.
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentBinding((SelectDialogBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 is the child binding's all-properties notification and sets bit 0x1; other ids
   * return false.
   */
  private boolean onChangeContentBinding(SelectDialogBinding ContentBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    TitleContainerBinding.executeBindingsOn(contentBinding);
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }
}
