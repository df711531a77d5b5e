/*
 * Loads an image URL from a bound MaterialType into an ImageFilterView. setVariable stores the
 * model under BR.data, registers it for change callbacks and sets dirty bit 0; invalidateAll sets
 * bit 1. onFieldChange sets bit 0 again when the model reports a whole-object change.
 * executeBindings reads the URL and passes it to MyImageView.loadImage whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welratro.android.ui.widget.MyImageView;

import creation.MaterialType;
import com.welratro.android.BR;

public final class FilterImageTitleBinding extends ImageBaseBinding  {

	public long mDirtyFlags = -1L;

	public FilterImageTitleBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
		// The null id map means both slots are located by the views' binding tags rather than by
		// view id.
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, null));
	}

	private FilterImageTitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
		super(dataBindingComponent, view, (ImageFilterView) objs[1]);
		this.imageView.setTag(null);
		ConstraintLayout container = (ConstraintLayout) objs[0];
		container.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Bit 1 means rebind everything; executeBindings tests mask 3, so 2 & 3 = 2 still
			// triggers the image load.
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
		// Slot 0 is the only registered observable, the one updateRegistration(0, …) installs in
		// setVariable.
		switch (localFieldId) {
			case 0 : {
				MaterialType materialType = (MaterialType) object;
				// Only field id 0, a change to the whole object, marks it dirty; changes to single
				// properties are ignored.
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
			MaterialType imgModel = (MaterialType) variable;
			// Registering first means that later changes to this model come back through
			// onFieldChange; replacing the model moves the registration to the new object.
			updateRegistration(0, imgModel);
			this.type = imgModel;
			synchronized(this) {
				mDirtyFlags |= 1L;
			}
			notifyPropertyChanged(BR.data);
			super.requestRebind();
		} else {
			variableSet = false;
		}
		// False tells the caller that any id other than BR.data was not handled here.
		return variableSet;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Snapshot and reset under the lock; a change that arrives while the binding runs sets
			// new bits and leads to another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}

		String imgModelGetImgUrlJavaLangStringNullImgModel = null;

		MaterialType imgModel = this.type;

		// Mask 3 covers both the variable bit (1) and the invalidate bit (2); with a null model
		// the URL stays null.
		if ((dirtyFlags & 3L) != 0L) {
			if (imgModel != null) {
				imgModelGetImgUrlJavaLangStringNullImgModel = imgModel.getImgUrl();
			}
		}

		if ((dirtyFlags & 3L) != 0L) {
			// Runs for either bit, so a null or replaced model also reaches loadImage, with null
			// as the URL.
			MyImageView.loadImage(this.imageView, imgModelGetImgUrlJavaLangStringNullImgModel);
		}
	}

}
