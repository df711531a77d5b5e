/*
 * Keeps the layout's single MaterialButton in a final field and watches no observable fields, as
 * the 0 passed to the parent shows.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton button;

    public ButtonBinding(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton button) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

}
