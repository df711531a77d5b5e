/*
 * Base binding for a row with a selection checkbox, a filtered image, an arrow icon and a bindable
 * Creation, giving subclasses typed fields for each view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import creation.Creation;

public abstract class ItemCheckBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbSelected;
    @Bindable
    public Creation data;
    @NonNull
    public final ImageFilterView ivFilter;
    @NonNull
    public final AppCompatImageView ivArrow;

    public ItemCheckBindingBase(Object _bindingComponent, View _root, AppCompatCheckBox cbSelected, ImageFilterView ivFilter, AppCompatImageView ivArrow) {
        // One local field slot, kept for observing the bound Creation.
        super(_bindingComponent, _root, 1);
        this.cbSelected = cbSelected;
        this.ivFilter = ivFilter;
        this.ivArrow = ivArrow;
    }
}
