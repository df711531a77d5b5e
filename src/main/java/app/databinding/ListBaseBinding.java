/*
 * Base binding exposing a container, an icon, a preview image and a list, with no bindable data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_MODE = 0;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageFilterView preview;

    public ListBaseBinding(Object _bindingComponent, View _root, LinearLayoutCompat container,
            AppCompatImageView icon, ImageFilterView preview, RecyclerView list) {
        // The 0 reserves no observable slot; subclasses pass the mapped views in this parameter
        // order, and they are kept in final fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.icon = icon;
        this.preview = preview;
        this.list = list;
    }

}
