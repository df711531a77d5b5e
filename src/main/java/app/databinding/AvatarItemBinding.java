/*
 * Abstract holder that keeps an avatar image and a name text from a bound layout, plus a bindable
 * ItemAction that subclasses can render.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.ItemAction;

public abstract class AvatarItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatImageView avatarImage;

    @Bindable
    public ItemAction mViewModel;

    public AvatarItemBinding(Object _bindingComponent, View _root, AppCompatImageView avatarImage, AppCompatTextView nameText) {
        // The count 1 reserves one observable slot, so a subclass can register the view model with
        // updateRegistration(0, ...).
        super(_bindingComponent, _root, 1);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
