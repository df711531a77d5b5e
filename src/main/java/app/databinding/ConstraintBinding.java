/*
 * Exposes a ConstraintLayout as the layout's root view and reserves one observable field for
 * implementations.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout root;

	public ConstraintBinding(Object component, View root, ConstraintLayout layout) {
		super(component, root, 1);
		this.root = layout;
	}
}
