/*
 * Holds one AppCompatImageView for an icon layout with one observable slot; concrete subclasses do
 * the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding2 extends ViewDataBinding  {

	@NonNull
	public final AppCompatImageView icon;

	public IconBinding2(Object bindingComponent, View root, AppCompatImageView icon) {
		super(bindingComponent, root, 1);
		this.icon = icon;
	}

}
