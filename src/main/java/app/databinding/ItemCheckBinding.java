/*
 * Binds a Creation item to a checkbox and an arrow icon. The checkbox is shown and checked
 * according to the item, and the arrow is shown only for an item that is not selectable and has
 * video. setVariable registers the item as local field 0, and property notices for selectable and
 * checked set their own dirty bits, so executeBindings refreshes only the affected views. Masks
 * 0xb and 0xd combine the item and invalidate bits with the selectable bit and the checked bit
 * respectively.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.welratro.android.BR;
import com.welratro.android.R;

import creation.Creation;

public final class ItemCheckBinding extends ItemCheckBindingBase  {

    /**
     * Slot 3, for the iv view, is found by id; the other slots come from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
    }
    // dirty bits: 0x1 data, 0x2 data.selectable, 0x4 data.checked, 0x8 invalidateAll
    public long mDirtyFlags = -1L;

    public ItemCheckBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root, the arrow, the checkbox and the iv image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ItemCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The slots are passed to the base class in the order 2, 3, 1.
        super(bindingComponent, view, (AppCompatCheckBox) bindings[2], (ImageFilterView) bindings[3],
                (AppCompatImageView) bindings[1]);
        this.cbSelected.setTag(null);
        this.ivArrow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit and is part of 0xf, 0xb and 0xd, so a full pass
                // refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((Creation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Creation Data, int fieldId) {
        // Id 0 is the whole-object notice, while ids 4 and 2 mark only the selectable and checked
        // bits. For example, a checked notice sets 0x4, and the next pass then calls only
        // setChecked and leaves visibility alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        if (BR.data == variableId) {
            Creation Data = (Creation) variable;
            // Registers the item as local field 0 so that its property notices reach onChangeData.
            updateRegistration(0, Data);
            this.data = Data;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and resets the flags in one locked step; anything set afterwards leads to another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Creation data = this.data;
        int ivArrowVisibility = 0;
        boolean dataSelectable;
        int cbSelectedVisibility;
        boolean dataChecked;

        if ((dirtyFlags & 0xfL) != 0) {
            // The item, selectable and invalidate bits (0xb) decide whether visibility must be
            // recomputed.
            long selectableDirty = dirtyFlags & 0xbL;
            if (selectableDirty != 0) {
                if (data != null) {
                    dataSelectable = data.getSelectable();
                } else {
                    dataSelectable = false;
                }
                if (selectableDirty != 0) {
                    // Of the bits set here, 0x100 is set only when the item is not selectable, and
                    // it gates the video lookup below.
                    if (dataSelectable) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                cbSelectedVisibility = dataSelectable ? View.VISIBLE : View.GONE;
            } else {
                cbSelectedVisibility = 0;
                dataSelectable = false;
            }
            // The checked state is read only when the item, checked or invalidate bits (0xd) are
            // set; a null item counts as unchecked.
            dataChecked = (dirtyFlags & 0xdL) != 0 && data != null ? data.checked : false;
        } else {
            cbSelectedVisibility = 0;
            dataChecked = false;
            dataSelectable = false;
        }

        // The video flag matters only for an item that is not selectable, because a selectable
        // item hides the arrow anyway; 0x100 carries that case down from above.
        long hasVideoDirty = dirtyFlags & 0x100L;
        int bindingDataHasVideoViewVISIBLEViewGONE;
        if (hasVideoDirty != 0) {
            boolean dataHasVideo;
            if (data != null) {
                dataHasVideo = data.getHasVideo();
            } else {
                dataHasVideo = false;
            }
            if (hasVideoDirty != 0) {
                if (dataHasVideo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            bindingDataHasVideoViewVISIBLEViewGONE = dataHasVideo ? View.VISIBLE : View.GONE;
        } else {
            bindingDataHasVideoViewVISIBLEViewGONE = 0;
        }

        // Example: an item that is not selectable but has video gives checkbox GONE and arrow
        // VISIBLE, while a selectable item gives checkbox VISIBLE and arrow GONE without
        // getHasVideo being read.
        long visibilityDirty = dirtyFlags & 0xbL;
        if (visibilityDirty != 0) {
            // the arrow is hidden while the checkbox is shown
            ivArrowVisibility = dataSelectable ? View.GONE : bindingDataHasVideoViewVISIBLEViewGONE;
        }

        // Runs for item, checked or invalidate changes; a change to selectable alone skips it.
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSelected, dataChecked);
        }
        if (visibilityDirty != 0) {
            this.cbSelected.setVisibility(cbSelectedVisibility);
            this.ivArrow.setVisibility(ivArrowVisibility);
        }
    }
}
