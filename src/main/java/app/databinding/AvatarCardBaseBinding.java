/*
 * Abstract data binding base for a layout with an image, a name, a subtitle and an action text. It
 * only stores the four views that a subclass finds in the inflated layout, and it binds no data
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.ui.widget.MyImageView;

public abstract class AvatarCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView imageView;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppCompatTextView actionText;

    public AvatarCardBaseBinding(Object _bindingComponent, View _root,
            MyImageView imageView,
            AppCompatTextView nameText,
            TextView subtitleText,
            AppCompatTextView actionText) {
        // The 0 tells ViewDataBinding that this layout observes no model fields, so no listener
        // slots are reserved for change notifications.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
