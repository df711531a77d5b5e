/*
 * Base binding for a layout with a title text view and a bindable ItemAction, with one local field
 * slot kept for observing that variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.ItemAction;

public abstract class ImageTextItemBindingBase extends ViewDataBinding {
    @Bindable
    public ItemAction itemAction;
    @NonNull
    public final AppCompatTextView tvTitle;

    public ImageTextItemBindingBase(Object _bindingComponent, View _root, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, 1);
        this.tvTitle = tvTitle;
    }
}
