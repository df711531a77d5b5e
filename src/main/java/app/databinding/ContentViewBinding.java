/*
 * Abstract data-binding base that exposes one plain View, chosen by a concrete subclass from its
 * mapped layout; it tracks no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentViewBinding extends ViewDataBinding {

    @NonNull
    public final View contentView;

    public ContentViewBinding(Object bindingComponent, View root, View contentView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
    }
}
