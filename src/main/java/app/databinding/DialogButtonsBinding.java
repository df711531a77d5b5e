/*
 * Abstract holder for a dialog layout's positive button and reason text, which a subclass passes
 * in after mapping its own view tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    @NonNull
    public final MaterialButton positiveButton;
    @NonNull
    public final AppCompatTextView reasonText;

    static {
        NO_FLAGS = 0;
    }

    public DialogButtonsBinding(Object _bindingComponent, View _root
    , MaterialButton positiveButton
    , AppCompatTextView reasonText
    ) {
        // A local field count of zero: nothing in this binding is registered for change notices.
        super(_bindingComponent, _root, 0);
        this.positiveButton = positiveButton;
        this.reasonText = reasonText;
    }
}
