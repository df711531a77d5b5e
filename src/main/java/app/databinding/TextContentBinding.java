/*
 * Declares a single text view for subclasses, plus a bindable mContent string they can apply to
 * it; the superclass is told no observable fields exist.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextContentBinding extends ViewDataBinding {
    @Bindable
    public String mContent;
    @NonNull
    public final AppCompatTextView tvContent;

    public TextContentBinding(Object bindingComponent, View root, AppCompatTextView tvContent) {
        super(bindingComponent, root, 0);
        this.tvContent = tvContent;
    }
}
