/*
 * Maps a toolbar layout of five views, namely root, coin, middle, action and right image, by id
 * and binds no data to them. Only the root's tag is cleared; the four child views are read into
 * constructor locals and no field holds them. One dirty bit tracks invalidation, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.R;
import com.welratro.android.ui.widget.MyImageView;

public final class ToolBarRightBinding extends ViewBindingBase {
  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tool_bar_coin, 1);
    viewIdMap.put(R.id.tool_bar_middle, 2);
    // The coin view at index 1 is cast to AppCompatTextView and the middle view at 2 to TextView;
    // a different view type at those ids throws ClassCastException at construction.
    viewIdMap.put(R.id.tool_bar_right_action1, 3);
    viewIdMap.put(R.id.iv_right, 4);
  }
  public long mDirtyFlags = -1L;

  public ToolBarRightBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
  }

  private ToolBarRightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view);
    final MyImageView ivRight = (MyImageView)bindings[4];
    final AppCompatTextView tvRight = (AppCompatTextView)bindings[1];
    final TextView toolBarRightAction = (TextView)bindings[2];
    final AppCompatTextView toolBarRightAction1 = (AppCompatTextView)bindings[3];
    final ConstraintLayout toolBarRight = (ConstraintLayout)bindings[0];
    toolBarRight.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 is the only way this binding becomes dirty, since setVariable and
        // onFieldChange set no bits.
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
    // Every variable id returns true and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
