/*
 * Maps a toolbar layout's coin, middle and right-side views by id and hands them to the card base
 * binding, with no data bound. A single dirty bit tracks invalidation; executeBindings only clears
 * it, and setVariable accepts any id without storing a value.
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

public final class ToolBarBinding extends AvatarCardBaseBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // Resulting indices: coin 1, middle 2, right text 3, right image 4; 0 is the root.
    viewIdMap.put(R.id.tool_bar_coin, 1);
    viewIdMap.put(R.id.tool_bar_middle, 2);
    viewIdMap.put(R.id.tv_right, 3);
    viewIdMap.put(R.id.iv_right, 4);
  }
  public long mDirtyFlags = -1L;

  public ToolBarBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
  }

  private ToolBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    // The argument order differs from the index order: the image at 4 comes first, then 1, 2 and
    // 3, so the coin view at index 1 fills the first text-view parameter.
    super(bindingComponent, view, (MyImageView) bindings[4], (AppCompatTextView) bindings[1], (TextView) bindings[2], (AppCompatTextView) bindings[3]
          );
    final ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 exists, so a full invalidation is the one thing that can mark this binding
        // dirty.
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
