/*
 * Holds the image view and the ContentItem model of an image item; the model field is @Bindable,
 * and the 1 passed to the parent reserves the observable slot a subclass uses to watch it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.avatar.result.ContentItem;

public abstract class ImageItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageFilterView imageView;

    @Bindable
    public ContentItem mImageModel;

    public ImageItemBinding2(Object _bindingComponent, View _root, ImageFilterView imageView) {
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
    }

}
