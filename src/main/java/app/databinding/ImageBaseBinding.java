/*
 * Abstract binding base pairing one ImageFilterView with a bindable MaterialType variable;
 * concrete layouts pass the view in and set type later.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import creation.MaterialType;

public abstract class ImageBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageFilterView imageView;
  // variables
  @Bindable
  public MaterialType type;

  public ImageBaseBinding(Object _bindingComponent, View _root, ImageFilterView imageView) {
    // Reserves one observable slot, index 0, for subclasses that need to watch an object.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
  }
}
