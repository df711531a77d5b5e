/*
 * Binds a layout rooted at a FrameLayout with a content ConstraintLayout, close, VIP and ad
 * controls and an optional included text layout, but no data. The constructor maps six slots,
 * keeps only the root as a field, binds the include if found, then schedules one rebind;
 * executeBindings just clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.R;
import com.google.android.material.button.MaterialButton;

public final class VipPromoBinding extends ViewBaseBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // The close icon at 3, the VIP button at 4 and the ad button at 5 are found by id; indices 1
    // and 2, the content view and the include, are not in this map.
    viewIdMap.put(R.id.iv_close, 3);
    viewIdMap.put(R.id.btn_vip, 4);
    viewIdMap.put(R.id.btn_ad, 5);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final FrameLayout rootLayout;

  public VipPromoBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
  }

  private VipPromoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view);
    final MaterialButton btnAd = (MaterialButton)bindings[5];
    final MaterialButton btnVip = (MaterialButton)bindings[4];
    final AppCompatImageView ivClose = (AppCompatImageView)bindings[3];
    this.rootLayout = (FrameLayout)bindings[0];
    this.rootLayout.setTag(null);
    final ConstraintLayout vipContent = (ConstraintLayout)bindings[1];
    vipContent.setTag(null);
    // the included layout is bound only when it is present
    final Object bind_text_1 = bindings[2];
    if (bind_text_1 != null) {
      SixTextBinding.bind((View) bind_text_1);
    }
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit, and nothing else in this class marks the binding dirty.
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
    // Returns true for every id and stores nothing.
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
