package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a binding that keeps no views in fields and declares no variables.
 */
public abstract class SimpleBindingBase extends ViewDataBinding {
    public SimpleBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
