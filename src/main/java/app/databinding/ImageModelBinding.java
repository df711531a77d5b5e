/*
 * Abstract data-binding base that exposes an ImageFilterView and a bindable MaterialDetail field
 * named mViewModel. It asks the framework for one observable local field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import creation.MaterialDetail;

public abstract class ImageModelBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView imageFilter;

    @Bindable
    public MaterialDetail mViewModel;

    public ImageModelBinding(Object bindingComponent, View root, ImageFilterView imageFilter) {
        super(bindingComponent, root, 1);
        this.imageFilter = imageFilter;
    }
}
