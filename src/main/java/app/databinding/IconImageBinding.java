/*
 * Abstract binding that exposes an image view and an icon view and holds a bindable SwapAvatar
 * model field for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import creation.SwapAvatar;

public abstract class IconImageBinding extends ViewDataBinding {
    @Bindable
    public SwapAvatar model;
    @NonNull
    public final ImageFilterView imageView;
    @NonNull
    public final AppCompatImageView iconView;
    public IconImageBinding(Object _bindingComponent, View _root
    , ImageFilterView imageView
    , AppCompatImageView iconView
    ) {
        // One local field slot is reserved for observable registration.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.iconView = iconView;
    }

}
