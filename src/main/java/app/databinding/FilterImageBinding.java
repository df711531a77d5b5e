/*
 * Holds the single ImageFilterView of a layout with one observable slot reserved; concrete
 * subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class FilterImageBinding extends ViewDataBinding  {

	@NonNull
	public final ImageFilterView image;

	public FilterImageBinding(Object bindingComponent, View root, ImageFilterView image) {
		super(bindingComponent, root, 1);
		this.image = image;
	}

}
