/*
 * Binds a change-password form made of three edit texts and a button inside a LinearLayoutCompat.
 * The public constructor runs mapBindings first and passes the resulting array to the private one,
 * because a superclass call must come first. The root container goes to the base class, the root
 * is tagged, and everything is marked dirty. Nothing is bound to the fields, so executeBindings
 * only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.welratro.android.R;

public final class ChangePasswordBinding extends LinearLayoutBinding  {

	/**
	 * Non-zero means a rebind is pending; -1 makes a fresh instance count as dirty from the start.
	 */
	public long mDirtyFlags = -1L;

	@Nullable
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		// Slots 1–4 hold the old-password, new-password and confirm fields and the button, in the
		// order the private constructor casts them.
		viewIdMap.put(R.id.et_oldPwd, 1);
		viewIdMap.put(R.id.et_newPwd, 2);
		viewIdMap.put(R.id.et_newPwdAgain, 3);
		viewIdMap.put(R.id.btn_pwd, 4);
	}

	public ChangePasswordBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
		// Delegates so that the view array already exists when the base constructor needs objs[0].
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
	}

	private ChangePasswordBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
		super(dataBindingComponent, view, (LinearLayoutCompat) objs[0]);
		AppCompatButton btnPwd = (AppCompatButton) objs[4];
		LinearLayoutCompat container = (LinearLayoutCompat) objs[0];
		AppCompatEditText etNewPwd = (AppCompatEditText) objs[2];
		AppCompatEditText etNewPwdAgain = (AppCompatEditText) objs[3];
		AppCompatEditText etOldPwd = (AppCompatEditText) objs[1];
		// listLayout is the root passed up from objs[0]; its tag is cleared so setRootTag can
		// store this binding.
		listLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Marks the single dirty bit; requestRebind then schedules executeBindings, which
			// resets it to 0.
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
