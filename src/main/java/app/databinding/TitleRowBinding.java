/*
 * Base binding for a row with a plain and a bold title, two images and a list, plus a bindable
 * MaterialRecord. Subclasses implement setItem to connect the record to these views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.ui.widget.MediumBoldTextView;
import creation.MaterialRecord;

public abstract class TitleRowBinding extends ViewDataBinding {

    @Bindable
    public MaterialRecord mItem;

    @NonNull
    public final MediumBoldTextView boldTitleText;

    @NonNull
    public final ImageFilterView imageFilterView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    public TitleRowBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, ImageFilterView imageFilterView,
            AppCompatImageView imageView, RecyclerView recyclerView, MediumBoldTextView boldTitleText) {
        // The 0 reserves no observable slot, so this base tracks no object's changes.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.imageFilterView = imageFilterView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.boldTitleText = boldTitleText;
    }

    /**
     * Typed setter that subclasses implement; null is allowed by its annotation.
     */
    public abstract void setItem(@Nullable MaterialRecord item);

}
