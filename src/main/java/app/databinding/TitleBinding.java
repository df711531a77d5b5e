/*
 * Keeps the layout's AppCompatTextView in a final field and passes 0 to the parent because no
 * observable field is watched.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text;

    public TitleBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatTextView text) {
        super(_bindingComponent, _root, 0);
        this.text = text;
    }

}
