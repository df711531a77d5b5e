/*
 * Declares a MediumBoldTextView title and a bindable MaterialType item for subclasses; the
 * superclass is given one observable local field slot, unlike the zero used by the other base
 * bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.ui.widget.MediumBoldTextView;

import creation.MaterialType;

public abstract class TitleBaseBinding extends ViewDataBinding {
    @Bindable
    public MaterialType mItem;
    @NonNull
    public final MediumBoldTextView tvTitle;

    public TitleBaseBinding(Object bindingComponent, View root, MediumBoldTextView tvTitle) {
        super(bindingComponent, root, 1);
        this.tvTitle = tvTitle;
    }
}
