/*
 * Abstract holder for a layout with one image view and a RecyclerView; it has no variables and
 * observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
    /**
     * Zero, matching the observed-field count passed to super.
     */
    public static final int NO_FLAGS = 0;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The image view comes first and the list second; both are stored as given.
     */
    public ImageRecyclerBinding(Object _bindingComponent, View _root, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView;
    }
}
