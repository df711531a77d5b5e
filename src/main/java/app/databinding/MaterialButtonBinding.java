/*
 * Base binding that exposes one MaterialButton with no observable slots; DialogButtonBinding
 * extends it and passes its button view up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBinding extends ViewDataBinding  {

	@NonNull
	public final MaterialButton button;

	public MaterialButtonBinding(Object bindingComponent, View root, MaterialButton button) {
		// Zero local field slots: nothing in this layout is observed.
		super(bindingComponent, root, 0);
		this.button = button;
	}

	public static final int bindingFlags = 0;

}
