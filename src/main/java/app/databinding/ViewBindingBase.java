/*
 * Abstract ViewDataBinding base that only forwards the component and the root and declares no
 * observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public ViewBindingBase(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
