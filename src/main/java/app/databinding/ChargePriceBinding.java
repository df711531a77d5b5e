/*
 * Binds one VipPrice to a card whose two price texts, check icon and background follow the item.
 * setVariable or setItem stores the item, registers it at observable slot 0 and marks it dirty,
 * and onFieldChange turns later property changes into dirty bits. executeBindings then reads those
 * bits to decide which views to refresh. The bits are 0x1 for a new item or a field-0 change, 0x2
 * for a field-2 change and 0x4 for a full invalidation, and every access to them holds the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welratro.android.BR;
import com.welratro.android.R;

public final class ChargePriceBinding extends ItemInfoBinding  {

    /**
     * Fixed slot positions for these ids; the constructor indexes the mapped array with the same
     * numbers, so a slot changed here must change there too.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rec, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.tv_text, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ChargePriceBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree from rootView and returns seven slots, with slot 0 being
        // the root layout.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, sViewsWithIds));
    }

    private ChargePriceBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The base class receives slot 1, then slot 4, then slots 3, 2 and 6; this order must
        // match the base constructor's parameters.
        super(bindingComponent, rootView,
            (AppCompatImageView) bindings[1],
            (AppCompatImageView) bindings[4],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[6]);
        // These setTag(null) calls clear the tags that mapBindings used to locate the bound views.
        this.ivIconFirst.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(rootView);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4, which makes the first executeBindings refresh every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings (0x5 and 0x7), so every
                // view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id changes nothing and returns false.
        if (BR.data == variableId) {
            setItem((app.vipprice.VipPrice) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable app.vipprice.VipPrice Item) {
        // Moves the change listener from the previous item to this one at slot 0, so onFieldChange
        // hears only from the current item.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 falls under the 0x5 mask, so both price texts are recomputed as well as the
            // check state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((app.vipprice.VipPrice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(app.vipprice.VipPrice Item, int fieldId) {
        // fieldId 0 stands for a change of every property, so it marks the same bit as a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAmountDlr = null;
        app.vipprice.VipPrice item = this.item;
        boolean itemChecked = false;
        android.graphics.drawable.Drawable rootLayoutAndroidDrawableDChargePriceCheckBgRootLayoutAndroidDrawableDChargePriceBg = null;
        int itemCheckedViewVISIBLEViewGONE = 0;
        java.lang.String itemDiscountPercentDlr = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a field-2 change alone leaves 0x2; 0x2 & 0x5 is 0, so the texts are
            // skipped, while 0x2 & 0x7 is nonzero, so checked is re-read below.
            if ((dirtyFlags & 0x5L) != 0) {
                if(item != null) {
                    // read item.discountPercent
                    itemDiscountPercentDlr = item.getDiscountPercent();
                    // read item.amount
                    itemAmountDlr = item.getAmount();
                }

                itemDiscountPercentDlr = "$" + itemDiscountPercentDlr;

                itemAmountDlr = "$" + itemAmountDlr;
            }
            // With no item, checked stays false, which gives the GONE icon and the unchecked
            // background.
            if(item != null) {
                // read item.checked
                itemChecked = item.checked;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemChecked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read item.checked ? VISIBLE : View.GONE
            itemCheckedViewVISIBLEViewGONE = (itemChecked) ? View.VISIBLE : View.GONE;


            // read item.checked ? @drawable/d_charge_price_check_bg : @drawable/d_charge_price_bg
            rootLayoutAndroidDrawableDChargePriceCheckBgRootLayoutAndroidDrawableDChargePriceBg = AppCompatResources.getDrawable(itemChecked ? rootLayout.getContext() : rootLayout.getContext(), itemChecked ? R.drawable.d_charge_price_check_bg : R.drawable.d_charge_price_bg);
        }
        // Icon visibility and background are applied for any dirty bit, the texts only for 0x1 or
        // 0x4.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivIconFirst.setVisibility(itemCheckedViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableDChargePriceCheckBgRootLayoutAndroidDrawableDChargePriceBg);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtitle, itemAmountDlr);
            TextViewBindingAdapter.setText(this.tvTitle, itemDiscountPercentDlr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
