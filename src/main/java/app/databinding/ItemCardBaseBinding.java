/*
 * Abstract binding base for a card with a root layout, an image and a title. It keeps those views
 * plus a Creation model for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import creation.Creation;

public abstract class ItemCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageFilterView imageView;
    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    public Creation mViewModel;

    public ItemCardBaseBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout,
            ImageFilterView imageView,
            AppCompatTextView titleText) {
        // The 1 reserves a single local field slot, which lets a subclass observe one model object
        // for changes.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
