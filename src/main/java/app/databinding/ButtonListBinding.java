/*
 * Abstract binding base that holds a MaterialButton and a RecyclerView as final fields, set once
 * by the constructor for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {

    public ButtonListBinding(Object _bindingComponent, View _root
        , MaterialButton button
        , RecyclerView list
    ) {
        // Passing 0 as the local field count means this base observes no data objects itself.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.list = list;
    }


    @NonNull
    public final MaterialButton button;
    @NonNull
    public final RecyclerView list;

}
