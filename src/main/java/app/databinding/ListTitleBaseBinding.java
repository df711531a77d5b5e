/*
 * Abstract holder for a RecyclerView and its title text; passing 0 to the base constructor means
 * it registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListTitleBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Subclasses pass the list before the title.
     */
    public ListTitleBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, AppCompatTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
