/*
 * Binds a dialog layout that has no variables, keeping its FrameLayout root as a field and binding
 * the view in slot 2 through SixTextBinding when that slot is filled. mapBindings fills six slots:
 * tagged views at 0 to 2 and views found by id at 3 to 5, from sViewsWithIds. After clearing the
 * tags, the binding marks itself dirty, and executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welratro.android.R;

public final class VipDialogBinding extends ViewBindingBase  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.iv_close, 3);

      sViewsWithIds.put(R.id.btn_vip, 4);

      sViewsWithIds.put(R.id.btn_ad, 5);

  }
  public  long dirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public final FrameLayout rootLayout;

  public VipDialogBinding(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    super(bindingComponent, view);
    // Mapping runs after the super call so that the final rootLayout field can be assigned here.
    final Object[] bindings = mapBindings(bindingComponent, view, 6, null, sViewsWithIds);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // the included layout may be missing
    final Object includedView = bindings[2];
    if (includedView != null) {
      SixTextBinding.bind((View) includedView);
    }
    setRootTag(view);
    invalidateAll();
  }


  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0 only makes hasPendingBindings true until the scheduled pass clears it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean result = true;
    return result;
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
