/*
 * Shows a Creation's preview image and a formatted remaining-days caption on an item card. Setting
 * data registers the Creation in observable slot 0, so an all-properties change from it sets the
 * same bit as a new value; executeBindings takes the bits under the lock and, if either bit is
 * set, reloads the image and rewrites the caption. The mask and time views are mapped by id but
 * receive no bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welratro.android.BR;
import com.welratro.android.R;
import com.welratro.android.ui.widget.MyImageView;

import creation.Creation;

public final class TimeCreationBinding extends ItemCardBaseBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // Indices 3 and 4 come from ids because those views have no expressions; 0 to 2 are the root,
    // image and title handed to the base class.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.container_mask, 3);
    viewIdMap.put(R.id.iv_time, 4);
  }
  /**
   * 0x1 marks a new or fully changed Creation and 0x2 a full rebind; -1 holds every bit until the
   * constructor's invalidateAll sets 0x2.
   */
  public long mDirtyFlags = -1L;

  public TimeCreationBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
  }

  private TimeCreationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view, (ConstraintLayout) bindings[0], (ImageFilterView) bindings[1], (AppCompatTextView) bindings[2]
          );
    final LinearLayoutCompat containerMask = (LinearLayoutCompat)bindings[3];
    final AppCompatImageView ivTime = (AppCompatImageView)bindings[4];
    this.rootLayout.setTag(null);
    this.imageView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (BR.data == variableId) {
      Creation newViewModel = (Creation) variable;
      updateRegistration(0, newViewModel);
      this.mViewModel = newViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.data);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((Creation) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(Creation ViewModel, int fieldId) {
    // Only field id 0, the all-properties notification, marks the binding dirty; a single-property
    // change returns false, so the views keep their values until the next rebind.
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Creation viewModel = this.mViewModel;
    String viewModelPreviewUrl = null;
    String remainDaysText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Stays 0 for a null Creation, so the caption is still formatted, with 0 days, and
                // the image loader receives a null URL.
                int viewModelRemainDays = 0;
                if (viewModel != null) {
                    // read viewModel.previewUrl
                    viewModelPreviewUrl = viewModel.getPreviewUrl();
                    // read viewModel.remainDays
                    viewModelRemainDays = viewModel.getRemainDays();
                }

                // The format string comes from the title's resources and is filled by
                // String.format in the default locale; for example remainDays 7 passes Integer 7
                // as the single argument.
                remainDaysText = String.format(this.titleText.getResources().getString(R.string.me_my_creation_exp), Integer.valueOf(viewModelRemainDays));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            MyImageView.loadImage(this.imageView, viewModelPreviewUrl);
            TextViewBindingAdapter.setText(this.titleText, remainDaysText);
        }
  }
}
