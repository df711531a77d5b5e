/*
 * Binds an observable ContentItem into an image, a text view and a divider whose visibility
 * follows the item's visible flag. setVariable registers the item in observable slot 0, so its
 * property callbacks reach onFieldChange and set dirty bits; executeBindings swaps the bits out
 * under the lock and refreshes only the views those bits cover. Image and name are reloaded on a
 * new item or full invalidation, while the divider is refreshed on any bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.avatar.result.ContentItem;

import com.welratro.android.ui.widget.MyImageView;
import com.welratro.android.BR;

public final class ImageTextBinding extends ImageItemBaseBinding {
  /**
   * Bits: 0x1 new item or all of its properties changed, 0x2 its property with id 2 changed, 0x4
   * full rebind; -1 keeps every bit set until the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final AppCompatTextView mboundView3;

  public ImageTextBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
  }

  private ImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view, (ImageFilterView) bindings[1], (View) bindings[2]
          );
    this.imageView.setTag(null);
    final ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag(null);
    this.mboundView3 = (AppCompatTextView)bindings[3];
    this.mboundView3.setTag(null);
    this.divider.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      ContentItem newViewModel = (ContentItem) variable;
      // Moves the change listener from any previous item to this one, so updates to the new item
      // mark this binding dirty; a null item only drops the old registration.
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
        return onChangeViewModel((ContentItem) object, fieldId);
    }
    return false;
  }

  /**
   * Field id 0 is the all-properties notification and sets the same bit as a new item; any id
   * other than 0 and 2 returns false and schedules nothing.
   */
  private boolean onChangeViewModel(ContentItem ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 2: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    ContentItem viewModel = this.mViewModel;
    String viewModelName = null;
    String viewModelImage = null;
    int viewModelVisibleViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // A change with only bit 0x2 skips this block, since 0x2 & 0x5 is 0, so image and
                // name stay untouched while visibility is still reread below.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }

                // read viewModel.visible
                boolean viewModelVisible = viewModel != null ? viewModel.visible : false;

                // Bits 0x10 and 0x8 mark the visible and hidden branches in the local copy only;
                // they are not written back into mDirtyFlags.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.visible ? View.VISIBLE : View.GONE
                viewModelVisibleViewGONEViewVISIBLE = viewModelVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            MyImageView.loadImage(this.imageView, viewModelImage);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
        }
        // Example: visible false gives View.GONE, and a null item also counts as not visible, so
        // the divider is removed from layout rather than just hidden.
        if ((dirtyFlags & 0x7L) != 0) {
            this.divider.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
        }
  }
}
