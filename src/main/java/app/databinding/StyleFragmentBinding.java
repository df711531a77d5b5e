/*
 * Binds a style screen layout that has no variables, so it only finds its views and passes them up
 * to StyleListBinding. mapBindings fills six slots: the tagged root ConstraintLayout at 0 and the
 * views found by id at 1 through 5, from sViewsWithIds. The constructor then clears the root's tag
 * and marks the binding dirty. executeBindings has no expressions and only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.material.button.MaterialButton;
import com.welratro.android.R;

public final class StyleFragmentBinding extends StyleListBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Pairs view ids with the slots they are found in; each index must be below the slot count of
    // 6.
    sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.top, 1);

      sViewsWithIds.put(com.welratro.android.R.id.iv_avatar, 2);

      sViewsWithIds.put(com.welratro.android.R.id.tv_style, 3);

      sViewsWithIds.put(com.welratro.android.R.id.rv, 4);

      sViewsWithIds.put(com.welratro.android.R.id.btn, 5);

  }
  public  long dirtyFlags = 0xffffffffffffffffL;

  public StyleFragmentBinding(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  private StyleFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The casts follow StyleListBinding's parameter order rather than slot order: button from slot
    // 5, icon from 2, list from 4, then the title action from 1.
    super(bindingComponent, view, (MaterialButton) bindings[5], (AppCompatImageView) bindings[2],
        (RecyclerView) bindings[4], (TitleActionView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }


  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0 only keeps hasPendingBindings true until the requested rebind clears it.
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
