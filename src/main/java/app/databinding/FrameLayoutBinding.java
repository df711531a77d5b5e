/*
 * Abstract holder for a layout whose only bound view is a FrameLayout; it has no variables and
 * observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    /**
     * Zero, matching the observed-field count passed to super.
     */
    public static final int NO_FLAGS = 0;

    @NonNull
    public final FrameLayout frameLayout;

    public FrameLayoutBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }
}
