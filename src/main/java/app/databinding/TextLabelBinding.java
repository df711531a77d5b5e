/*
 * Abstract base holding one AppCompatTextView label and a @Bindable text field; passing 0 to
 * ViewDataBinding means no local fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {
    @Bindable
    public String mText;
    @NonNull
    public final AppCompatTextView label;
    public TextLabelBinding(Object bc, View root, AppCompatTextView label) {
        super(bc, root, 0);
        this.label = label;
    }
}
