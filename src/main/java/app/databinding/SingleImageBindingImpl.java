/*
 * Binds a layout that is supplied as an array of root views, keeping the first as the binding's
 * root and a single image view from slot 0. No data is bound. The dirty word only records that
 * invalidateAll asked for a pass, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleImageBindingImpl extends AvatarImageBinding2 {

	public long mDirtyFlags;

	/**
	 * This constructor takes several roots, and mapBindings searches all of them to fill the
	 * single slot.
	 */
	public SingleImageBindingImpl(@Nullable DataBindingComponent component, @NonNull View[] root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
	}

	private SingleImageBindingImpl(DataBindingComponent component, View[] root, Object[] bindings) {
		// root[0] is passed to the superclass as the root, and slot 0 supplies the image view.
		super(component, root[0], (AppCompatImageView) bindings[0]);
		mDirtyFlags = -1L;

		((AppCompatImageView) bindings[0]).setTag(null);
		// Tags every root view in the array with this binding.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts any variable id without storing a value.
		boolean result = true;
		return result;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
