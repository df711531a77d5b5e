/*
 * Binds a layout made of a title bar above a RecyclerView inside a LinearLayoutCompat. The
 * recycler view goes to RecyclerBaseBinding, and the title bar and container are only located. No
 * variables or observables are bound, so mDirtyFlags just tracks whether a rebind request is
 * outstanding until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.ui.widget.TitleActionView;
import com.welratro.android.R;

public final class TitleRecyclerBinding2 extends RecyclerBaseBinding  {

	public long mDirtyFlags = -1L;

	@Nullable
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		// Slot 1 is the title bar and slot 2 the recycler view; slot 0 is the root container.
		viewIdMap.put(R.id.top, 1);
		viewIdMap.put(com.welratro.android.R.id.rv, 2);
	}

	public TitleRecyclerBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
		// Three slots, for the root and the two id-mapped views.
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
	}

	private TitleRecyclerBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
		// The base class receives the recycler view from slot 2.
		super(dataBindingComponent, view, (RecyclerView) objs[2]);
		RecyclerView rv = (RecyclerView) objs[2];
		TitleActionView top = (TitleActionView) objs[1];
		LinearLayoutCompat container = (LinearLayoutCompat) objs[0];
		container.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// A single bit: set here, cleared by executeBindings, and read by hasPendingBindings.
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
		// Returns false for any slot and field, so no callback ever marks this binding dirty.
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
