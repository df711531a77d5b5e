/*
 * Holds one MaterialButton from a data-bound layout and registers no observable fields, so any
 * rebinding logic comes from subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionBaseBinding extends ViewDataBinding {
    /**
     * Assigned in a static block, so it is not a compile-time constant and other classes read it
     * at run time.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final MaterialButton actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActionBaseBinding(Object _bindingComponent, View _root,
                             MaterialButton actionButton) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }
}
