/*
 * Base binding that holds a left and a right icon view, with no bindable data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DualIconBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    public DualIconBinding(Object _bindingComponent, View _root, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon) {
        // The 0 reserves no observable slot for change tracking.
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

}
