/*
 * Binds a layout with a LinearLayout root holding a VideoTrimmerView, which is found by id in slot
 * 1. No data is bound. invalidateAll marks the single pending bit 0x1 and schedules a pass, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.R;
import com.welratro.android.ui.page.trim.VideoTrimmerView;

public final class VideoTrimmerBindingImpl extends VideoTrimBinding {

	/**
	 * Maps the trimmer_view id to slot 1, and slot 0 is the root.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.trimmer_view, 1);
	}

	public long mDirtyFlags;

	public VideoTrimmerBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
		// Two slots, the root and the trimmer view, and no includes.
		this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
	}

	private VideoTrimmerBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
		super(component, root, (VideoTrimmerView) bindings[1]);
		mDirtyFlags = -1L;

		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for any id without storing the value.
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
