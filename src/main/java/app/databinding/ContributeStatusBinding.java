/*
 * Binds a MaterialRecord to a contribution row: image, name, creation time, and a status label
 * whose start drawable and text color depend on the status code. The item is not registered as
 * observable, so only setVariable (0x1) and invalidateAll (0x2) mark the row dirty.
 * executeBindings then redraws every view together from one read of the item. Status 1 gives the
 * review icon in vip_yellow, status 2 the passed icon in app_primary, and any other value the
 * rejected icon in contribute_rejected.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welratro.android.BR;
import com.welratro.android.R;
import com.welratro.android.ui.widget.MediumBoldTextView;
import com.welratro.android.ui.widget.MyImageView;

import creation.MaterialRecord;

public final class ContributeStatusBinding extends FilterItemBinding  {

    /**
     * Maps R.id.btn to slot 5 of the 6 filled by mapBindings; slots 0 to 4 are found through their
     * binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Assigned from slot 2 of the bindings array in the constructor.
     */
    @NonNull
    public final MediumBoldTextView titleView;
    /**
     * Assigned from slot 4 of the bindings array in the constructor.
     */
    @NonNull
    public final AppCompatTextView createTimeView;

    static {
        sViewsWithIds.put(R.id.btn, 5);
    }

    public ContributeStatusBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ContributeStatusBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ImageFilterView) bindings[1],
                (AppCompatTextView) bindings[3]
                );
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (MediumBoldTextView) bindings[2];
        this.titleView.setTag(null);
        this.createTimeView = (AppCompatTextView) bindings[4];
        this.createTimeView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 3 is the id of the "item" variable
        if (BR.data == variableId) {
            // There is no updateRegistration here. Later changes inside the item trigger no
            // rebind; only another setVariable or invalidateAll does.
            this.mItem = (MaterialRecord) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateTime = null;
        java.lang.String itemImgUrl = null;
        java.lang.String itemName = null;
        int itemStatus = 0;
        boolean isAligned = false;
        Drawable statusDrawable = null;
        int colors = 0;
        Drawable drawableStart = null;
        int textColor = 0;
        MaterialRecord item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // A null item leaves status at 0 and every string null, which takes the
                    // rejected branch below with null text and a null image URL.
                    itemStatus = item.getStatus();
                    itemImgUrl = item.getImgUrl();
                    itemName = item.getName();
                    itemCreateTime = item.getCreateTime();
                }

                // status 1: under review
                isAligned = itemStatus == 1;
                if((dirtyFlags & 0x3L) != 0) {
                    if(isAligned) {
                            // These bits exist only in the local copy. 0x4 and 0x40 mark the
                            // not-under-review case and gate the passed/rejected block below.
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // This block is skipped for status 1, so statusDrawable and colors stay null and 0 there.
        // They go unused in that case because the review values are chosen instead.
        if ((dirtyFlags & 0x44L) != 0) {
                // status 2: passed, otherwise rejected
                boolean isPass = itemStatus == 2;
                if ((dirtyFlags & 0x4L) != 0) {
                    if (isPass) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    if (isPass) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x4L) != 0) {
                    statusDrawable = ((isPass) ? (AppCompatResources.getDrawable(statusView.getContext(), R.drawable.ic_contribute_passed)) : (AppCompatResources.getDrawable(statusView.getContext(), R.drawable.ic_contribute_rejected)));
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    // getColorFromResource resolves each color id through the status view's
                    // context.
                    colors = ((isPass) ? (getColorFromResource(statusView, R.color.app_primary)) : (getColorFromResource(statusView, R.color.contribute_rejected)));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: status 2 gives isAligned false and adds 0x4 and 0x40, then isPass is
                // true, so the passed icon and app_primary are used. Status 3 takes the same path
                // with isPass false and gets the rejected icon and color.
                drawableStart = ((isAligned) ? (AppCompatResources.getDrawable(statusView.getContext(), R.drawable.ic_contribute_review)) : (statusDrawable));
                textColor = ((isAligned) ? (getColorFromResource(statusView, R.color.vip_yellow)) : (colors));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            MyImageView.loadImage(this.imageView, itemImgUrl);
            TextViewBindingAdapter.setText(this.titleView, itemName);
            TextViewBindingAdapter.setText(this.createTimeView, itemCreateTime);
            TextViewBindingAdapter.setDrawableStart(this.statusView, drawableStart);
            this.statusView.setTextColor(textColor);
        }
    }

    /**
     * The all-ones start value is replaced by invalidateAll in the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
