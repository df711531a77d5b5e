/*
 * Binds a banner item: a CreationTrick set under BR.data decides which image URL is loaded into
 * the banner ImageFilterView. setVariable records the model and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * reads the model only when either bit is set. Within that pass, bits 0x4 and 0x8 choose which URL
 * getter is called, so only the URL that will be shown is read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welratro.android.ui.widget.MyImageView;

import creation.CreationTrick;
import com.welratro.android.BR;

public final class ImageItemBinding extends BannerBinding  {

  public  long dirtyFlags = 0xffffffffffffffffL;

  public ImageItemBinding(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
  }

  private ImageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (ConstraintLayout) bindings[0], (ImageFilterView) bindings[1]);
    this.container.setTag(null);
    this.bannerImage.setTag(null);
    setRootTag(view);
    invalidateAll();
  }


  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 means rebind everything; executeBindings tests the mask 0x3, so this bit alone is
      // enough to reload the image.
      dirtyFlags = 2L;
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
    if (BR.data == variableId) {
      this.bannerModel = (CreationTrick) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.data);
      super.requestRebind();
    }
    else {
      result = false;
    }
    return result;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the same lock means a setVariable that races with this pass
      // marks the binding again for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CreationTrick bannerModel = this.bannerModel;
    int bannerModelStatus = 0;
    String bannerModelNewImageUrl = null;
    String bannerModelImageUrl = null;
    boolean useNewImageUrl = false;
    String imageUrl = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (bannerModel != null) {
        bannerModelStatus = bannerModel.getStatus();
      }

      // status 2 shows the new image url, any other status the original one
      useNewImageUrl = bannerModelStatus == 2;
      if((dirtyFlags & 0x3L) != 0) {
        if(useNewImageUrl) {
            // Example: status 2 sets 0x8, so getNewImageUrl is read. Status 0, which is also used
            // when the model is null, sets 0x4, so getImageUrl is read. A null model ends with a
            // null URL passed to loadImage.
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      if((dirtyFlags & 0x8L) != 0) {
          if (bannerModel != null) {
            bannerModelNewImageUrl = bannerModel.getNewImageUrl();
          }
      }
      if((dirtyFlags & 0x4L) != 0) {
          if (bannerModel != null) {
            bannerModelImageUrl = bannerModel.getImageUrl();
          }
      }
        imageUrl = useNewImageUrl ? bannerModelNewImageUrl : bannerModelImageUrl;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      MyImageView.loadImage(this.bannerImage, imageUrl);
    }
  }
}
