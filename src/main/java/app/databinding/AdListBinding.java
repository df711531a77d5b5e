/*
 * Binds an ad-list layout that holds a container, a text view, a right-side text view and a
 * recycler view. The constructor finds these views through viewIdMap, tags the root, then calls
 * invalidateAll. The layout binds no variables, so mDirtyFlags only records whether a rebind is
 * pending; executeBindings clears it and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.R;

public final class AdListBinding extends CircleProgressBindingBase  {

	/**
	 * Starts at -1 (every bit set), so hasPendingBindings reports work even before the
	 * constructor's invalidateAll runs.
	 */
	public long mDirtyFlags = -1L;

	@Nullable
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		// Each layout id maps to its slot in the array that mapBindings returns; slot 0 is left
		// for the root container.
		viewIdMap.put(R.id.ad_view_container, 1);
		viewIdMap.put(com.welratro.android.R.id.tv, 2);
		viewIdMap.put(com.welratro.android.R.id.iv_right, 3);
		viewIdMap.put(com.welratro.android.R.id.rv, 4);
	}

	public AdListBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
		super(dataBindingComponent, view);
		// Five slots: index 0 for the root and 1–4 for the ids above; the base constructor
		// receives none of these views.
		Object[] objs = mapBindings(dataBindingComponent, view, 5, null, viewIdMap);
		LinearLayoutCompat container = (LinearLayoutCompat) objs[1];
		AppCompatTextView ivRight = (AppCompatTextView) objs[3];
		RecyclerView rv = (RecyclerView) objs[4];
		TextView tv = (TextView) objs[2];
		LinearLayoutCompat container2 = (LinearLayoutCompat) objs[0];
		// Clears the root container's layout tag before setRootTag attaches this binding to the
		// inflated view.
		container2.setTag(null);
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
			// Checked under the same lock that invalidateAll and executeBindings use, so the read
			// sees their latest write.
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
