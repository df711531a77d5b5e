/*
 * Holds an ImageFilterView and a bindable ItemModel for an item layout; with zero local field
 * slots, no changes to the model are observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.item.ItemModel;

public abstract class FilterImageItemBinding extends ViewDataBinding  {

	@Bindable
	public ItemModel item;

	@NonNull
	public final ImageFilterView image;

	public FilterImageItemBinding(Object bindingComponent, View root, ImageFilterView image) {
		super(bindingComponent, root, 0);
		this.image = image;
	}

}
