/*
 * Binds a Material item to an icon image and to a placeholder icon whose visibility follows the
 * item's VIP flag. This subclass owns the icon and placeholder fields, filled from mapBindings
 * slots 1 and 2, while slot 0 is the root ConstraintLayout. setVariable under BR.data stores the
 * item and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the
 * flags, then on either bit reloads the image and updates the placeholder's visibility.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welratro.android.ui.widget.MyImageView;

import creation.Material;
import com.welratro.android.BR;

public final class ImageStatusBinding extends ItemBinding2  {

  public  long dirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public final ImageFilterView icon;
  @NonNull
  public final AppCompatImageView placeholderIcon;

  public ImageStatusBinding(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    super(bindingComponent, view);
    // Mapping happens after the super constructor, so the final view fields are assigned here
    // rather than passed up.
    final Object[] bindings = mapBindings(bindingComponent, view, 3, null, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.icon = (ImageFilterView) bindings[1];
    this.icon.setTag(null);
    this.placeholderIcon = (AppCompatImageView) bindings[2];
    this.placeholderIcon.setTag(null);
    setRootTag(view);
    invalidateAll();
  }


  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only bit 0x2 is set, replacing the all-ones initial value so hasPendingBindings reflects
      // real pending work.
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
      this.mItem = (Material) variable;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Material item = this.mItem;
    String itemImgUrl = null;
    boolean itemIsVip = false;
    int placeholderIconVisibility = 0;
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemImgUrl = item.getImgUrl();
        itemIsVip = item.isVip();
      }

      // A null item leaves itemIsVip false, so the placeholder is hidden with GONE and the icon is
      // loaded with a null URL; a VIP item makes the placeholder VISIBLE.
      placeholderIconVisibility = itemIsVip ? View.VISIBLE : View.GONE;
      if((dirtyFlags & 0x3L) != 0) {
        if(itemIsVip) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      MyImageView.loadImage(this.icon, itemImgUrl);
      this.placeholderIcon.setVisibility(placeholderIconVisibility);
    }
  }
}
