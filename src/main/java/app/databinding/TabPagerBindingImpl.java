/*
 * Binds the tabbed pager layout: the tab strip and the pager are found by id in slots 1 and 2
 * under a LinearLayoutCompat root in slot 0. No data flows through it. invalidateAll sets bit 0x1
 * and schedules a pass, and executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welratro.android.R;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBindingImpl extends TabPagerBinding2 {

	/**
	 * Maps the tab and viewpager ids to slots 1 and 2 of a three-slot array.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tab, 1);
		sViewsWithIds.put(R.id.viewpager, 2);
	}

	public long mDirtyFlags;

	public TabPagerBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
		this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
	}

	private TabPagerBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
		super(component, root, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
		// Every bit is set until invalidateAll narrows the word to 0x1.
		mDirtyFlags = -1L;

		((LinearLayoutCompat) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		// Reports true for every id, and nothing is kept.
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
