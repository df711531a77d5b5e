/*
 * Abstract data-binding base with no view fields that reserves one observable local field for the
 * framework to track.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleContentBinding extends ViewDataBinding {

    public SimpleContentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }
}
