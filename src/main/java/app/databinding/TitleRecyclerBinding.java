/*
 * Binds a layout of a title view and a RecyclerView that carry no binding expressions, so the
 * binding only tracks a single invalidation bit. Construction maps three views, clears the root's
 * tag and schedules one rebind, whose executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.R;
import com.welratro.android.ui.widget.TitleActionView;

public final class TitleRecyclerBinding extends ViewBindingBase {
  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // Both views are located by id: the title at index 1 and the list at 2; index 0 is the root
    // ConstraintLayout.
    viewIdMap.put(R.id.title_view, 1);
    viewIdMap.put(R.id.rv, 2);
  }
  public long mDirtyFlags = -1L;

  public TitleRecyclerBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
  }

  private TitleRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view);
    final RecyclerView rv = (RecyclerView)bindings[2];
    final TitleActionView titleView = (TitleActionView)bindings[1];
    final ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id, returning true without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change, so a field callback never schedules a rebind here.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
