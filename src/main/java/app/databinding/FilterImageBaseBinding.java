/*
 * Abstract data-binding base that holds one ImageFilterView and a bindable ItemAction for concrete
 * bindings to fill; the view reference is fixed at construction, while filter can change later.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.ItemAction;

public abstract class FilterImageBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageFilterView filterImage;
  // variables
  @Bindable
  public ItemAction filter;

  public FilterImageBaseBinding(Object _bindingComponent, View _root,
      ImageFilterView filterImage) {
    // Reserves one observable slot, index 0, so a subclass can register one watched object.
    super(_bindingComponent, _root, 1);
    this.filterImage = filterImage;
  }
}
