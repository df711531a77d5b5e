/*
 * Abstract holder for a title text and a bindable RecommendMovie; it passes 0 to the base, so no
 * observable slot is reserved for the model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.RecommendMovie;

public abstract class TitleModelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    public RecommendMovie mModel;

    public TitleModelBinding(Object _bindingComponent, View _root, AppCompatTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }
}
