/*
 * Declares five non-null views for a concrete subclass: an AppCompatImageView, three
 * AppCompatTextViews and a MaterialButton. The button is the last constructor parameter, named
 * tvLogin, and is stored in btnLogin. Subclasses pass views positionally in the order ivClose,
 * ivFb, ivGoogle, tvName, then the button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LoginBaseBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    @NonNull
    public final MaterialButton btnLogin;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView ivFb;
    @NonNull
    public final AppCompatTextView ivGoogle;
    @NonNull
    public final AppCompatTextView tvName;

    public LoginBaseBinding(Object bindingComponent, View root, AppCompatImageView ivClose, AppCompatTextView ivFb, AppCompatTextView ivGoogle, AppCompatTextView tvName, MaterialButton tvLogin) {
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.ivFb = ivFb;
        this.ivGoogle = ivGoogle;
        this.tvName = tvName;
        this.btnLogin = tvLogin;
    }
}
