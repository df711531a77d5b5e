/*
 * Base binding for a layout with a check box, an image and an icon, exposing those views and a
 * bindable DiyMaterial for subclasses to bind to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import creation.DiyMaterial;

public abstract class CheckBoxItemBinding extends ViewDataBinding {

    @Bindable
    public DiyMaterial mItem;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ImageFilterView imageView;

    public CheckBoxItemBinding(Object _bindingComponent, View _root, AppCompatCheckBox checkBox,
            ImageFilterView imageView, AppCompatImageView iconView) {
        // The 1 reserves one observable slot for tracking changes of a bound object.
        super(_bindingComponent, _root, 1);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.iconView = iconView;
    }

}
