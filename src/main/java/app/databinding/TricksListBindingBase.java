/*
 * Base binding that gives subclasses typed access to two RecyclerViews and a text view, reserving
 * one local field slot for observing a bound variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TricksListBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFirst;
    @NonNull
    public final RecyclerView rvSecond;
    @NonNull
    public final AppCompatTextView tvEmpty;

    public TricksListBindingBase(Object _bindingComponent, View _root, RecyclerView rvFirst, RecyclerView rvSecond, AppCompatTextView tvEmpty) {
        // The 1 is the number of local field slots available to updateRegistration in a subclass.
        super(_bindingComponent, _root, 1);
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.tvEmpty = tvEmpty;
    }
}
