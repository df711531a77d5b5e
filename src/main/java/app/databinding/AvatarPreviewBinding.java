/*
 * Binds a MaterialDetail to a preview layout: its image URL is loaded into the inherited
 * imageView, and its vip flag shows or hides previewImage. setVariable stores the model and
 * registers it as observable slot 0, so later property changes arrive through onFieldChange. Both
 * paths set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * flags under the lock, and applies the model only when bit 0x1 (model change) or 0x2 (full
 * invalidation) is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welratro.android.ui.widget.MyImageView;
import creation.MaterialDetail;
import com.welratro.android.BR;

public final class AvatarPreviewBinding extends ImageModelBinding2 {
    public AvatarPreviewBinding(@NonNull View root,
                                @Nullable DataBindingComponent parentBinding) {
        // mapBindings fills three slots: slot 0 the ConstraintLayout, slot 1 the ImageFilterView
        // handed to the superclass, slot 2 the preview image.
        this(
                parentBinding, root, mapBindings(
                        parentBinding, root, 3,
                        null, null
                )
        );
    }

    private AvatarPreviewBinding(DataBindingComponent parentBinding, View root, Object[] boundObjects) {
        super(
                parentBinding, root, (ImageFilterView) boundObjects[1]
        );
        // All bits are set while the views are wired up; invalidateAll below replaces them with
        // 0x2.
        mDirtyFlags = -1L;
        imageView.setTag(null);
        ((ConstraintLayout) boundObjects[0]).setTag(null);
        this.previewImage = (AppCompatImageView) boundObjects[2];
        this.previewImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags;

    @NonNull
    public final AppCompatImageView previewImage;

    @Override

    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the same lock that setVariable and onChangeModel use,
        // so a change arriving during a pass sets a fresh bit for the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MaterialDetail model = this.model;
        java.lang.String modelImgUrl = null;
        boolean modelVip = false;
        int previewImageViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no model set, the URL stays null and vip stays false, so the first pass after
            // construction calls loadImage with null and hides previewImage.
            if (model != null) {
                // read model.imgUrl
                modelImgUrl = model.getImgUrl();
                // read model.isVip()
                modelVip = model.isVip();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelVip) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read model.isVip() ? View.VISIBLE : View.GONE
            previewImageViewGONEViewVISIBLE = ((modelVip) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: setVariable sets 0x1, and 0x1 & 0x3 is nonzero, so both views are refreshed;
        // with flags 0 neither view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            MyImageView.loadImage(this.imageView, modelImgUrl);
            this.previewImage.setVisibility(previewImageViewGONEViewVISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            MaterialDetail model = (MaterialDetail) variable;
            // Registering under local id 0 routes this model's change events to onFieldChange with
            // localFieldId 0, replacing any model registered there before.
            updateRegistration(0, model);
            this.model = model;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((MaterialDetail) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(MaterialDetail Model, int fieldId) {
        // Field id 0 means every property changed, so only that event marks the model dirty; other
        // ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
