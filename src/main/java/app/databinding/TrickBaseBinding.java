/*
 * Abstract holder for an image, two texts and a RecyclerView from one layout; it reserves one
 * observable slot that a subclass may register.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TrickBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final RecyclerView creationList;

    @NonNull
    public final ImageFilterView trickImage;

    @NonNull
    public final AppCompatTextView trickText;

    /**
     * Subclasses must pass the views in this order: image, list, count text, then the other text;
     * the fields keep them as given.
     */
    public TrickBaseBinding(Object _bindingComponent, View _root, ImageFilterView trickImage, RecyclerView creationList, AppCompatTextView countText, AppCompatTextView trickText) {
        super(_bindingComponent, _root, 1);
        this.trickImage = trickImage;
        this.creationList = creationList;
        this.countText = countText;
        this.trickText = trickText;
    }
}
