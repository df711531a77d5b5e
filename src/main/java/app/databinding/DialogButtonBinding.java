/*
 * Binds a dialog layout whose FrameLayout root wraps one MaterialButton. The button from slot 1
 * goes to MaterialButtonBinding as its button field, and the root is kept here as container. No
 * variables are bound, so the dirty flag only tracks whether a rebind request is still
 * outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welratro.android.R;
import com.google.android.material.button.MaterialButton;

public final class DialogButtonBinding extends MaterialButtonBinding  {

	/**
	 * Set to 1 by invalidateAll and cleared to 0 by executeBindings; the initial -1 makes a new
	 * binding count as pending.
	 */
	public long mDirtyFlags = -1L;

	@NonNull
	public final FrameLayout container;

	@Nullable
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		// Only the positive button has an id entry; slot 0 is the root frame.
		viewIdMap.put(R.id.dialog_btn_positive, 1);
	}

	public DialogButtonBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
		// Two slots: the root frame and the button.
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, viewIdMap));
	}

	private DialogButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
		super(dataBindingComponent, view, (MaterialButton) objs[1]);
		this.container = (FrameLayout) objs[0];
		// The root's layout tag is cleared so that setRootTag can attach this binding to the view.
		this.container.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

}
