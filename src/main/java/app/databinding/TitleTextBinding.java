/*
 * Abstract base holding one MediumBoldTextView title and a @Bindable text field, which
 * TitleTextViewBinding sets and pushes into that view; no local fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.ui.widget.MediumBoldTextView;

public abstract class TitleTextBinding extends ViewDataBinding {
    @Bindable
    public String mText;
    @NonNull
    public final MediumBoldTextView titleText;
    public TitleTextBinding(Object bc, View root, MediumBoldTextView titleText) {
        super(bc, root, 0);
        this.titleText = titleText;
    }
}
