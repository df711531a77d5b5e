/*
 * Abstract binding that exposes a single ImageFilterView and holds a bindable MaterialDetail model
 * field for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import creation.MaterialDetail;

public abstract class ImageModelBinding2 extends ViewDataBinding {
    @Bindable
    public MaterialDetail model;
    @NonNull
    public final ImageFilterView imageView;
    public ImageModelBinding2(Object _bindingComponent, View _root
    , ImageFilterView imageView
    ) {
        // Reserves one local field slot for observable registration.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
    }

}
