/*
 * Declares the views of a layout with a button, an avatar image and a title bar, for a binding
 * implementation to fill in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonAvatarBinding extends ViewDataBinding {

	@NonNull
	public final MaterialButton btn;
	@NonNull
	public final AppCompatImageView ivAvatar;
	@NonNull
	public final TitleActionView top;

	public ButtonAvatarBinding(Object component, View root, MaterialButton btn, AppCompatImageView ivAvatar, TitleActionView top) {
		// Zero observable fields, because this layout binds views only and no data.
		super(component, root, 0);
		this.btn = btn;
		this.ivAvatar = ivAvatar;
		this.top = top;
	}
}
