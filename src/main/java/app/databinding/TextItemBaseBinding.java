/*
 * Abstract binding base for a single text row. It keeps the text view and a RecommendMovie model
 * for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.RecommendMovie;

public abstract class TextItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView;

    @Bindable
    public RecommendMovie mViewModel;

    public TextItemBaseBinding(Object _bindingComponent, View _root,
            AppCompatTextView textView) {
        // The 0 reserves no observed field, so no changes inside the model are listened to at this
        // level.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
