/*
 * Abstract data-binding holder for a layout with a constraint container and a banner image, plus a
 * bindable banner model that a subclass can render; it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import creation.CreationTrick;

public abstract class BannerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    /**
     * Plain public field: assigning it directly does not by itself schedule a rebind.
     */
    @Bindable
    public CreationTrick bannerModel;

    @NonNull
    public final ImageFilterView bannerImage;

    public BannerBinding(Object _bindingComponent, View _root,
                         ConstraintLayout container, ImageFilterView bannerImage) {
        // Zero tells ViewDataBinding that this binding registers no observable local fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.bannerImage = bannerImage;
    }
}
