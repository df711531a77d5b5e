/*
 * Base binding pairing an image and a status text with a bindable MaterialRecord that subclasses
 * bind to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import creation.MaterialRecord;

public abstract class FilterItemBinding extends ViewDataBinding {

    @Bindable
    public MaterialRecord mItem;

    @NonNull
    public final ImageFilterView imageView;

    @NonNull
    public final AppCompatTextView statusView;

    public FilterItemBinding(Object _bindingComponent, View _root, ImageFilterView imageView,
            AppCompatTextView statusView) {
        // The 0 reserves no observable slot for change tracking.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.statusView = statusView;
    }

}
