/*
 * Binds an add-image layout that has a plain image view and an ImageFilterView located through
 * binding tags, plus an iv_add view placed by id. An ImagePairModel set under BR.data is observed,
 * and its change notifications set bits in mDirtyFlags. executeBindings later takes those bits and
 * writes the views. Construction clears the tags, stores this binding on the root and calls
 * invalidateAll, so a first pass is always scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imagepair.ImagePairModel;

import com.welratro.android.BR;
import com.welratro.android.R;
import com.welratro.android.ui.widget.MyImageView;

public final class AddImageBindingImpl extends ImagePairBinding {

	/**
	 * Maps the iv_add view id to slot 3 of the four-slot array that mapBindings fills.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_add, 3);
	}

	/**
	 * Pending-change bits: 0x1 means the model was set or changed as a whole, 0x2 means model
	 * field 6 changed, and 0x4 means a full invalidation. The word is only touched inside
	 * synchronized blocks.
	 */
	public long mDirtyFlags;

	public AddImageBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
		this(root, component, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
	}

	private AddImageBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
		super(component, root, (AppCompatImageView) bindings[2], (ImageFilterView) bindings[1]);
		mDirtyFlags = -1L;

		this.imageView.setTag(null);
		this.imageFilter.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean result = false;
		if (BR.data == variableId) {
			// Observes the model as local field 0, so its notifications come back through
			// onFieldChange.
			updateRegistration(0, (ImagePairModel) variable);
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(BR.data);
			super.requestRebind();
			result = true;
		}
		return result;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeModel((ImagePairModel) object, fieldId);
			default:
				return false;
		}
	}

	private boolean onChangeModel(ImagePairModel model, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 6) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock, so a change that arrives during the pass sets
			// fresh bits for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		int visibility;
		if ((dirtyFlags & 0x7L) != 0) {
			dirtyFlags |= 0x10L;
			visibility = 8;
		} else {
			visibility = 0;
		}
		// Views are written only when a bit is pending, and then both get visibility 8 (View.GONE)
		// and loadImage gets a null source. For example, after invalidateAll dirtyFlags is 0x4,
		// and 0x4 & 0x7 is non-zero.
		if ((dirtyFlags & 0x7L) != 0) {
			this.imageView.setVisibility(visibility);
			this.imageFilter.setVisibility(visibility);
			MyImageView.loadImage(this.imageFilter, null);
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
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}
}
