package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Same shape as FrameLayoutBinding: one FrameLayout, no variables and no observed local fields.
 */
public abstract class PlainFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public PlainFrameBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }
}
