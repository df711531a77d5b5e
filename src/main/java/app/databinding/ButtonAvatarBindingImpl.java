/*
 * Binds a layout with a title bar, an avatar and a button that carries no data. mapBindings finds
 * the three views by id, and the ConstraintLayout root sits in slot 0. mDirtyFlags only records
 * whether a pass is pending: invalidateAll sets 0x1, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.material.button.MaterialButton;
import com.welratro.android.R;

public final class ButtonAvatarBindingImpl extends ButtonAvatarBinding {

	/**
	 * Ids map the top bar, avatar and button to slots 1, 2 and 3, and slot 0 is the root.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top, 1);
		sViewsWithIds.put(com.welratro.android.R.id.iv_avatar, 2);
		sViewsWithIds.put(com.welratro.android.R.id.btn, 3);
	}

	public long mDirtyFlags;

	public ButtonAvatarBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
		this(root, component, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
	}

	private ButtonAvatarBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
		super(component, root, (MaterialButton) bindings[3], (AppCompatImageView) bindings[2], (TitleActionView) bindings[1]);
		// Every bit is set until invalidateAll below narrows the word to 0x1.
		mDirtyFlags = -1L;

		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		// Reports true for any variable id, and the value is not stored.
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
		// A pass has nothing to write, so it only clears the bit, and hasPendingBindings then
		// returns false.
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
