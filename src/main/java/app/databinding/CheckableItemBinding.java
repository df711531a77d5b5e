/*
 * Binds a DiyMaterial item to a check box and an icon view inherited from CheckBoxItemBinding. The
 * item is registered as observable field 0. A whole-item change sets bit 0x1 in mDirtyFlags, a
 * selectable change (field id 4) sets 0x2, and a checked change (field id 2) sets 0x4;
 * invalidateAll sets 0x8. executeBindings maps those bits to the checked state and to the
 * visibility of the check box and the icon.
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

import creation.DiyMaterial;

public final class CheckableItemBinding extends CheckBoxItemBinding  {

    /**
     * Only R.id.iv is mapped by id, to slot 3 of 4. mapBindings locates slots 0 to 2 from their
     * binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv, 3);
    }

    public CheckableItemBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CheckableItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatCheckBox) bindings[2],
                (ImageFilterView) bindings[3],
                (AppCompatImageView) bindings[1]
                );
        this.checkBox.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xb and 0xd masks, so a full invalidate refreshes
                // visibility and the checked state.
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
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // 3 is the id of the "item" variable
        if (BR.data == variableId) {
            DiyMaterial Item = (DiyMaterial) variable;
            // Observing the item at slot 0 routes its property changes to onChangeItem.
            updateRegistration(0, Item);
            this.mItem = Item;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DiyMaterial) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(DiyMaterial Item, int fieldId) {
        // 0: the whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 4: the selectable state changed
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 2: the checked state changed
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids leave the views unchanged and request no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes made during this pass raise bits
            // for the next one.
            mDirtyFlags = 0;
        }
        boolean itemSelectable = false;
        int checkBoxVisibility = 0;
        int iconViewVisibility = 0;
        int itemHasVideoVisibility = 0;
        boolean itemChecked = false;
        DiyMaterial item = mItem;

        // The 0xb mask means item, selectable or full invalidate, which drives visibility. The 0xd
        // mask means item, checked or full invalidate, which drives the check box state.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        itemSelectable = item.getSelectable();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemSelectable) {
                            // These bits are added only to the local copy. 0x100 marks the
                            // non-selectable case and gates the hasVideo read below.
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the check box shows only for
                // selectable items.
                checkBoxVisibility = ((itemSelectable) ? (0) : (8));
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (item != null) {
                        itemChecked = item.checked;
                    }
            }
        }
        // hasVideo is only read when the item is not selectable
        if ((dirtyFlags & 0x100L) != 0) {
            boolean itemHasVideo = false;
            if (item != null) {
                itemHasVideo = item.getHasVideo();
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (itemHasVideo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            itemHasVideoVisibility = ((itemHasVideo) ? (0) : (8));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: selectable false and hasVideo true sets 0x100, which makes
            // itemHasVideoVisibility 0, so the icon is visible and the check box gone. With
            // selectable true, the icon is hidden whatever hasVideo is.
            iconViewVisibility = ((itemSelectable) ? (8) : (itemHasVideoVisibility));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a checked-only change leaves flags at 0x4. 0x4 & 0xd is nonzero, so the
            // check box updates; 0x4 & 0xb is zero, so visibility is untouched.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.checkBox.setVisibility(checkBoxVisibility);
            this.iconView.setVisibility(iconViewVisibility);
        }
    }

    /**
     * The all-ones start value is replaced by invalidateAll in the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
