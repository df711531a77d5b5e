/*
 * Abstract data-binding base that holds two MaterialButtons, an ImageFilterView, a TitleActionView
 * and an AppCompatTextView, all handed in by a subclass that maps its layout. It declares zero
 * observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.material.button.MaterialButton;

public abstract class ShareDialogBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnLeft;

    @NonNull
    public final MaterialButton btnRight;

    @NonNull
    public final ImageFilterView imageFilter;

    @NonNull
    public final TitleActionView titleAction;

    @NonNull
    public final AppCompatTextView textLabel;

    /**
     * Both buttons share one type, so swapping them at a call site still compiles;
     * ShareResultBindingImpl passes index 4 as btnLeft and index 5 as btnRight.
     */
    public ShareDialogBinding(Object bindingComponent, View root, MaterialButton btnLeft, MaterialButton btnRight,
                              ImageFilterView imageFilter, TitleActionView titleAction,
                              AppCompatTextView textLabel) {
        super(bindingComponent, root, 0);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.imageFilter = imageFilter;
        this.titleAction = titleAction;
        this.textLabel = textLabel;
    }
}
