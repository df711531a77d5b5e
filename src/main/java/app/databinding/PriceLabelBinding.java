/*
 * Base binding for title, subtitle and count text views, with a bindable VipPrice that subclasses
 * bind to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.vipprice.VipPrice;

public abstract class PriceLabelBinding extends ViewDataBinding {

    @Bindable
    public VipPrice mItem;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    public PriceLabelBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView countText) {
        // The 1 reserves one observable slot for tracking changes of a bound object.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

}
