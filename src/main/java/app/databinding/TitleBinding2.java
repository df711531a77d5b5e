/*
 * Abstract holder for one title text plus a bindable ItemAction; the count 1 passed to the base
 * reserves one observable slot for that model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.ItemAction;

public abstract class TitleBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    public ItemAction mViewModel;

    public TitleBinding2(Object _bindingComponent, View _root, AppCompatTextView titleText) {
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
    }
}
