/*
 * Abstract binding base for an image row with a divider. It holds the two views and a ContentItem
 * model for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.avatar.result.ContentItem;

public abstract class ImageItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView imageView;
    @NonNull
    public final View divider;

    @Bindable
    public ContentItem mViewModel;

    public ImageItemBaseBinding(Object _bindingComponent, View _root,
            ImageFilterView imageView,
            View divider) {
        // The 1 reserves one local field slot, so a subclass can register a listener on one
        // observable model.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.divider = divider;
    }
}
