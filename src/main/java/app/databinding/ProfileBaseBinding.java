/*
 * Abstract binding base that only keeps the layout's root container. The 0 passed to
 * ViewDataBinding reserves no observed field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat rootContainer;

    public ProfileBaseBinding(Object _bindingComponent, View _root,
            LinearLayoutCompat rootContainer) {
        super(_bindingComponent, _root, 0);
        this.rootContainer = rootContainer;
    }
}
