/*
 * Abstract binding base that holds two buttons and an image for dialog layouts. It binds no data,
 * and the 0 passed to ViewDataBinding reserves no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ImageFilterView imageView;

    public TwoButtonBaseBinding(Object _bindingComponent, View _root,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            ImageFilterView imageView) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
    }
}
