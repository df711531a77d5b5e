/*
 * Holds a bindable MaterialType and reserves one observable field for implementations.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import creation.MaterialType;

public abstract class SimpleBinding extends ViewDataBinding {

	@Bindable
	public MaterialType data;

	public SimpleBinding(Object component, View root) {
		super(component, root, 1);
	}
}
