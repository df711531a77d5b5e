/*
 * Shows a MaterialDetail in an image layout by loading its image URL into the ImageFilterView and
 * showing the plain image view only when the model is VIP. setVariable stores the model in
 * mViewModel and observes it as field 0. A whole-object change sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings reads the model only when one of those bits is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.ui.widget.MyImageView;

import creation.MaterialDetail;
import com.welratro.android.BR;

public final class ImageInfoBindingImpl extends ImageModelBinding {

	public long mDirtyFlags;
	@NonNull
	public final AppCompatImageView imageView;

	public ImageInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
		// With no id map, all three slots (root, filter view and image view) come from binding
		// tags in the layout.
		this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, null));
	}

	private ImageInfoBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
		super(component, root, (ImageFilterView) bindings[1]);
		mDirtyFlags = -1L;

		this.imageFilter.setTag(null);

		((ConstraintLayout) bindings[0]).setTag(null);

		// The base binding receives only the filter view, so this class keeps the plain image view
		// itself.
		this.imageView = (AppCompatImageView) bindings[2];
		this.imageView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean result = false;
		if (BR.data == variableId) {
			MaterialDetail model = (MaterialDetail) variable;
			// Registers the model as local field 0 before storing it, so later notifications reach
			// onChangeModel.
			updateRegistration(0, model);
			this.mViewModel = model;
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
				return onChangeModel((MaterialDetail) object, fieldId);
			default:
				return false;
		}
	}

	private boolean onChangeModel(MaterialDetail model, int fieldId) {
		// Field id 0 is the whole-object notification, and any other field id is ignored and
		// returns false.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The model is read after the bits are cleared, so a model set after the snapshot is used
		// here and also leaves its own bit for another pass.
		MaterialDetail model = mViewModel;
		boolean modelIsVip = false;
		String modelImgUrl = null;
		int modelIsVipViewVISIBLEViewGONE = 0;

		if ((dirtyFlags & 0x3L) != 0) {
			// A null model leaves the URL null and isVip false.
			if (model != null) {
				modelImgUrl = model.getImgUrl();
			}
			if (model != null) {
				modelIsVip = model.isVip();
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (modelIsVip) {
					dirtyFlags |= 0x8L;
				}
				else {
					dirtyFlags |= 0x4L;
				}
			}

			// VIP gives 0 (View.VISIBLE), and a non-VIP or null model gives 8 (View.GONE).
			modelIsVipViewVISIBLEViewGONE = (modelIsVip) ? 0 : 8;
		}

		// For example, a whole-object change sets 0x1, and 0x1 & 0x3 is non-zero, so the URL is
		// reloaded and the visibility is reapplied.
		if ((dirtyFlags & 0x3L) != 0) {
			MyImageView.loadImage(this.imageFilter, modelImgUrl);
			this.imageView.setVisibility(modelIsVipViewVISIBLEViewGONE);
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
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
}
