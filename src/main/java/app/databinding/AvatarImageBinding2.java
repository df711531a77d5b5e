/*
 * Abstract data-binding base that exposes a single AppCompatImageView, which a concrete subclass
 * hands in after mapping its layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarImageBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    public AvatarImageBinding2(Object bindingComponent, View root, AppCompatImageView imageView) {
        // Passes zero as the count of observable local fields.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
