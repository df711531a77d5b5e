/*
 * Shows or hides overlay views from two boolean properties of a SwapAvatar: checked drives
 * startView, and chosen drives both endView and the inherited iconView. setVariable registers the
 * model as observable slot 0, and each change event sets one dirty bit. executeBindings then reads
 * only the properties whose bits are set. Bit 0x1 means the whole model changed, 0x2 and 0x4 mark
 * single-property events, and 0x8, set by invalidateAll, forces both parts to refresh.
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

import com.welratro.android.BR;
import com.welratro.android.R;
import creation.SwapAvatar;

public final class ImageOverlayBinding extends IconImageBinding {
    public ImageOverlayBinding(@NonNull View root,
                               @Nullable DataBindingComponent parentBinding) {
        // Five slots: root at 0, startView at 1, endView at 2, the AppCompatImageView at 3, and
        // the ImageFilterView with id iv at 4.
        this(
                parentBinding, root, mapBindings(
                        parentBinding, root, 5,
                        null, sViewsWithIds
                )
        );
    }

    private ImageOverlayBinding(DataBindingComponent parentBinding, View root, Object[] boundObjects) {
        super(
                parentBinding, root, (ImageFilterView) boundObjects[4], (AppCompatImageView) boundObjects[3]
        );
        mDirtyFlags = -1L;
        iconView.setTag(null);
        ((ConstraintLayout) boundObjects[0]).setTag(null);
        this.startView = (View) boundObjects[1];
        this.startView.setTag(null);
        this.endView = (View) boundObjects[2];
        this.endView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags;

    @NonNull
    public final View endView;

    @NonNull
    public final View startView;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 4);
    }

    @Override

    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SwapAvatar model = this.model;
        int endViewGONEViewVISIBLE = 0;
        boolean modelChecked = false;
        int startViewGONEViewVISIBLE = 0;
        boolean modelChosen = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb is 0x1|0x2|0x8: a full model change, the field 2 event, or invalidation.
            if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.checked
                    modelChecked = model.isChecked();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (modelChecked) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read model.checked ? View.VISIBLE : View.GONE
                startViewGONEViewVISIBLE = ((modelChecked) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0xd is 0x1|0x4|0x8, so a field 2 event alone skips this block and leaves chosen
            // unread.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.chosen
                    modelChosen = model.getChosen();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (modelChosen) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read model.chosen ? View.VISIBLE : View.GONE
                endViewGONEViewVISIBLE = ((modelChosen) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // iconView and endView share one visibility; with no model set, both are GONE after
        // construction.
        if ((dirtyFlags & 0xdL) != 0) {

            this.iconView.setVisibility(endViewGONEViewVISIBLE);
            this.endView.setVisibility(endViewGONEViewVISIBLE);
        }
        // Example: onChangeModel with field id 2 leaves only 0x2, so this block runs alone and
        // only startView is updated.
        if ((dirtyFlags & 0xbL) != 0) {

            this.startView.setVisibility(startViewGONEViewVISIBLE);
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
            SwapAvatar model = (SwapAvatar) variable;
            // Local id 0 is the slot onFieldChange dispatches to onChangeModel.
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((SwapAvatar) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(SwapAvatar Model, int fieldId) {
        // Field id 0 marks the whole model; ids 2 and 4 set bits that only the startView and
        // endView blocks test; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
