/*
 * Abstract holder for a tile layout with a root constraint layout, an image and an icon, plus a
 * bindable MaterialDetail model that the subclass renders. It reserves one observed field, which
 * the subclass uses for the model so that model changes trigger a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import creation.MaterialDetail;

public abstract class ServiceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageFilterView serviceImage;
    @NonNull
    public final AppCompatImageView serviceIcon;

    /**
     * The subclass's setVariable also registers the model for change tracking and requests a
     * rebind; assigning this field directly does neither.
     */
    @Bindable
    public MaterialDetail serviceModel;

    public ServiceBinding(Object obj, View view, ConstraintLayout constraintLayout,
                             ImageFilterView imageFilterView,
                             AppCompatImageView appCompatImageView) {
        super(obj, view, 1);
        this.rootLayout = constraintLayout;
        this.serviceImage = imageFilterView;
        this.serviceIcon = appCompatImageView;
    }
}
