/*
 * Abstract data-binding base that holds an AppCompatImageView and an ImageFilterView, both handed
 * in by a subclass after it maps the layout, and reserves one observable local field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ImageFilterView imageFilter;

    public ImagePairBinding(Object bindingComponent, View root, AppCompatImageView imageView,
                            ImageFilterView imageFilter) {
        // One observable local field is reserved for the framework to track.
        super(bindingComponent, root, 1);
        this.imageView = imageView;
        this.imageFilter = imageFilter;
    }
}
