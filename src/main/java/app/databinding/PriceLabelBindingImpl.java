/*
 * Binds a VipPrice to a price card: the item's content goes into the title, its amount prefixed
 * with "$" goes into both the subtitle and the count text, and its checked flag picks the text
 * colors and the background drawable. setVariable stores the item, registers it for change
 * callbacks and sets a dirty bit; onFieldChange sets bits when the item reports changes.
 * executeBindings takes and clears the bits, computes every value first and then applies them in
 * two groups chosen by bit masks. The dirty bits are guarded by synchronized(this).
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.vipprice.VipPrice;

import com.welratro.android.BR;
import com.welratro.android.R;

public final class PriceLabelBindingImpl extends PriceLabelBinding {

    /**
     * 0x1 marks the item as replaced or fully changed, 0x2 marks its field 2 as changed, and 0x4
     * requests a full rebind; the constructor's -1 marks everything dirty.
     */
    public long dirtyFlags;

    @NonNull
    public final LinearLayoutCompat itemLayout;

    public PriceLabelBindingImpl(@NonNull View root, @Nullable DataBindingComponent _bindingComponent) {
        // Five slots and no id map, so views are located only through their binding tags; slot 0
        // is the ConstraintLayout root.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 5, null, null));
    }

    private PriceLabelBindingImpl(DataBindingComponent component, View root, Object[] children) {
        // Slot 2 is the title, 4 the subtitle and 3 the count text, in the order the superclass
        // constructor expects.
        super(component, root, (AppCompatTextView) children[2], (AppCompatTextView) children[4],
                (AppCompatTextView) children[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) children[0]).setTag(null);
        this.itemLayout = (LinearLayoutCompat) children[1];
        // The tags were only needed to locate these views, so they are cleared once the views are
        // mapped.
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VipPrice data = this.mItem;
        // Mask 7 covers 0x1, 0x2 and 0x4, so a new item, a field 2 change or a full rebind each
        // recompute the colors and the background.
        long changed = dirty & 7L;
        Drawable background = null;
        String concat = null;
        int titleColor = 0;
        String title;
        int subtitleColor;
        int countColor;
        if (changed != 0L) {
            // Mask 5 covers only 0x1 and 0x4. For example, dirty 0x2 gives 0x2 & 5 = 0, so a field
            // 2 change alone refreshes colors and background but not the texts.
            if ((dirty & 5L) != 0L) {
                String price = null;
                if (data != null) {
                    title = data.getContent();
                    price = data.getAmount();
                } else {
                    title = null;
                }
                // For an amount of "9.99" this gives "$9.99", which is shown in both the subtitle
                // and the count text.
                concat = "$" + price;
            } else {
                title = null;
            }
            // A null item counts as not selected and gets the unselected colors and drawable.
            boolean selected = data != null && data.checked;
            if (changed != 0L) {
                if (selected) {
                    dirty = dirty | 0x10L | 0x40L | 0x100L | 1024L;
                } else {
                    dirty = dirty | 0x8L | 0x20L | 0x80L | 512L;
                }
            }
            // Selected cards use white for all three texts and the selected drawable; unselected
            // cards use color_primary for the count, text_black_title for title and subtitle, and
            // vip_recharge_item as the background.
            if (selected) {
                countColor = ViewDataBinding.getColorFromResource(this.countText, R.color.white);
            } else {
                countColor = ViewDataBinding.getColorFromResource(this.countText, R.color.color_primary);
            }
            if (selected) {
                titleColor = ViewDataBinding.getColorFromResource(this.titleText, R.color.white);
            } else {
                titleColor = ViewDataBinding.getColorFromResource(this.titleText, R.color.text_black_title);
            }
            if (selected) {
                background = AppCompatResources.getDrawable(this.itemLayout.getContext(),
                        R.drawable.vip_recharge_item_selected);
            } else {
                background = AppCompatResources.getDrawable(this.itemLayout.getContext(), R.drawable.vip_recharge_item);
            }
            if (selected) {
                subtitleColor = ViewDataBinding.getColorFromResource(this.subtitleText, R.color.white);
            } else {
                subtitleColor = ViewDataBinding.getColorFromResource(this.subtitleText, R.color.text_black_title);
            }
        } else {
            // When no bit in mask 7 is set nothing below is applied, so these defaults only
            // satisfy definite assignment.
            title = null;
            subtitleColor = 0;
            countColor = 0;
        }
        if ((7 & dirty) != 0) {
            ViewBindingAdapter.setBackground(this.itemLayout, background);
            this.titleText.setTextColor(titleColor);
            this.subtitleText.setTextColor(subtitleColor);
            this.countText.setTextColor(countColor);
        }
        if ((dirty & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, concat);
            TextViewBindingAdapter.setText(this.countText, concat);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, and it passes both masks in executeBindings, so every view is
            // refreshed.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the VipPrice registered in setVariable; other ids are not observed
        // here.
        return onChangeItem((VipPrice) object, fieldId);
    }

    private boolean onChangeItem(VipPrice vipPrice, int fieldId) {
        // Field id 0 stands for the whole object and sets 0x1, refreshing texts and colors; field
        // id 2 sets 0x2, which the masks limit to colors and background.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (3 != variableId) {
            return false;
        }
        VipPrice vipPrice = (VipPrice) variable;
        // Registering under local field 0 replaces any earlier registration, so only the current
        // item's changes reach onFieldChange.
        updateRegistration(0, vipPrice);
        this.mItem = vipPrice;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings, where the 0x1 bit refreshes both the texts and the colors.
        super.requestRebind();
        return true;
    }
}
