/*
 * Shows the drawable of a bound ItemAction in an ImageFilterView. setVariable stores the model
 * under BR.data, registers it as observable slot 0 and sets dirty bit 0. invalidateAll sets bit 1,
 * and onFieldChange sets bit 0 on a whole-object change. executeBindings fetches the drawable and
 * pushes it through ImageViewBindingAdapter whenever either bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.model.ItemAction;
import com.welratro.android.BR;

public final class ImageDrawableBinding extends FilterImageBaseBinding  {

	public long mDirtyFlags = -1L;

	public ImageDrawableBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
		// No id map: both slots, the root container and the image, are found through the views'
		// binding tags.
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, null));
	}

	private ImageDrawableBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
		super(dataBindingComponent, view, (ImageFilterView) objs[1]);
		// filterImage is objs[1], passed to the base class; its tag is cleared because it is a
		// bound view.
		this.filterImage.setTag(null);
		ConstraintLayout container = (ConstraintLayout) objs[0];
		container.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Bit 1 forces a full rebind; executeBindings' mask of 3 catches it even though no
			// model is set yet.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 : {
				ItemAction itemAction = (ItemAction) object;
				// Field id 0 marks the whole object as changed; other field ids return false and
				// leave the flags untouched.
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 1L;
					}
					return true;
				}
				return false;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.data == variableId) {
			ItemAction filterModel = (ItemAction) variable;
			// Registering before storing moves the change listener from the previous model to this
			// one, so onFieldChange only hears from the current model.
			updateRegistration(0, filterModel);
			this.filter = filterModel;
			synchronized(this) {
				mDirtyFlags |= 1L;
			}
			notifyPropertyChanged(BR.data);
			super.requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Copying and clearing the flags under the lock means changes that arrive during
			// binding set fresh bits for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}

		Drawable filterModelDrawableAndroidGraphicsDrawableNullFilterModel = null;

		ItemAction filterModel = this.filter;

		// With a null model the drawable stays null.
		if ((dirtyFlags & 3L) != 0L) {
			if (filterModel != null) {
				filterModelDrawableAndroidGraphicsDrawableNullFilterModel = filterModel.getDrawable();
			}
		}

		if ((dirtyFlags & 3L) != 0L) {
			// Passing a null drawable clears the image, so removing the model also empties the
			// view.
			ImageViewBindingAdapter.setImageDrawable(this.filterImage, filterModelDrawableAndroidGraphicsDrawableNullFilterModel);
		}
	}

}
