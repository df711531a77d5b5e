/*
 * Base binding that exposes four ConstraintLayout cards to subclasses and callers; it observes no
 * fields, so all it does is keep the views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FourPanelBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardFirst;
    @NonNull
    public final ConstraintLayout cardSecond;
    @NonNull
    public final ConstraintLayout cardThird;
    @NonNull
    public final ConstraintLayout cardFourth;

    public FourPanelBindingBase(Object _bindingComponent, View _root, ConstraintLayout cardFirst, ConstraintLayout cardSecond, ConstraintLayout cardThird, ConstraintLayout cardFourth) {
        // Zero local field slots, so this layout has nothing for updateRegistration to track.
        super(_bindingComponent, _root, 0);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
    }
}
