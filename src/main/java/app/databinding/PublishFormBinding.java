/*
 * Binds a publish form layout that has no variables and no expressions, so its only job is to
 * locate views and hand them to the superclass. The static sViewsWithIds table gives each view
 * found by id a slot from 1 to 20. The constructor casts those slots into the superclass
 * constructor in that constructor's parameter order, which differs from slot order. Slot 0 is the
 * root LinearLayoutCompat; invalidateAll and executeBindings only set and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.material.button.MaterialButton;
import com.welratro.android.R;

public final class PublishFormBinding extends EditPanelBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each entry pairs a view id with the index that mapBindings fills. Indices must be unique and
    // below the 21 slots the constructor requests, or the casts below pick up the wrong view or
    // throw ClassCastException.
    sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.top, 1);

      sViewsWithIds.put(com.welratro.android.R.id.iv_add, 2);

      sViewsWithIds.put(com.welratro.android.R.id.container_add, 3);

      sViewsWithIds.put(com.welratro.android.R.id.layer_bg, 4);

      sViewsWithIds.put(com.welratro.android.R.id.iv_bg, 5);

      sViewsWithIds.put(com.welratro.android.R.id.iv_material, 6);

      sViewsWithIds.put(com.welratro.android.R.id.layer_material, 7);

      sViewsWithIds.put(com.welratro.android.R.id.btn_select, 8);

      sViewsWithIds.put(com.welratro.android.R.id.et_name, 9);

      sViewsWithIds.put(com.welratro.android.R.id.iv_clear, 10);

      sViewsWithIds.put(com.welratro.android.R.id.container_category, 11);

      sViewsWithIds.put(com.welratro.android.R.id.container_select_cate, 12);

      sViewsWithIds.put(com.welratro.android.R.id.tv_sel_cate, 13);

      sViewsWithIds.put(com.welratro.android.R.id.rv, 14);

      sViewsWithIds.put(com.welratro.android.R.id.iv_arrow, 15);

      sViewsWithIds.put(com.welratro.android.R.id.flow_cate, 16);

      sViewsWithIds.put(com.welratro.android.R.id.et_keywords, 17);

      sViewsWithIds.put(com.welratro.android.R.id.cb, 18);

      sViewsWithIds.put(com.welratro.android.R.id.tv_agreement, 19);

      sViewsWithIds.put(com.welratro.android.R.id.btn_submit, 20);

  }
  public  long dirtyFlags = 0xffffffffffffffffL;

  public PublishFormBinding(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // 21 is one more than the highest slot index used, which is 20, the view passed as the second
    // MaterialButton.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 21, null, sViewsWithIds));
  }

  private PublishFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order. For example, slots 8 and 20
    // are both MaterialButtons, and their positions decide which field each one becomes, so
    // swapping them compiles but wires the wrong views.
    super(bindingComponent, view, (MaterialButton) bindings[8], (MaterialButton) bindings[20],
        (AppCompatCheckBox) bindings[18], (ConstraintLayout) bindings[11], (AppCompatEditText) bindings[17],
        (AppCompatEditText) bindings[9], (Flow) bindings[16], (ImageFilterView) bindings[2],
        (AppCompatImageView) bindings[15], (ImageFilterView) bindings[5], (AppCompatImageView) bindings[10],
        (AppCompatImageView) bindings[6], (Layer) bindings[4], (Layer) bindings[7],
        (RecyclerView) bindings[14], (TitleActionView) bindings[1], (AppCompatTextView) bindings[19],
        (AppCompatTextView) bindings[13]);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }


  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // A single bit is enough because no expression reads the flags; it only makes
      // hasPendingBindings report true until the scheduled pass runs.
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
    // Clearing the flag under the lock ends the pending state; there is nothing to push to the
    // views.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
