/*
 * Binds a MaterialRecord to a row that shows its tag, image and name. The constructor maps seven
 * slots: tagged views land at 0 through 3 and the views listed in sViewsWithIds at 4 through 6,
 * and it hands them to the superclass. setItem, reached from setVariable under BR.data, stores the
 * record and sets bit 0x1, and invalidateAll sets 0x2. executeBindings pushes the three values to
 * the views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.ui.widget.MediumBoldTextView;
import com.welratro.android.ui.widget.MyImageView;
import com.welratro.android.BR;
import com.welratro.android.R;

import creation.MaterialRecord;

public final class MaterialItemBinding extends TitleRowBinding  {

    /**
     * Maps layout view ids to the slot indices that mapBindings fills; each index must stay below
     * the slot count of 7 passed by the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(com.welratro.android.R.id.iv_material, 5);
        sViewsWithIds.put(com.welratro.android.R.id.rv, 6);
    }

    public MaterialItemBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // The public constructor runs mapBindings once and passes the array to the private
        // constructor, which needs it both for the super call and for clearing the root's tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MaterialItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[3],
                (ImageFilterView) bindings[1],
                (AppCompatImageView) bindings[5],
                (RecyclerView) bindings[6],
                (MediumBoldTextView) bindings[2]
                );
        this.titleText.setTag(null);
        this.imageFilterView.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.boldTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, so a pending item change (bit
                // 0x1) is absorbed; executeBindings treats both bits the same way.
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
            setItem((MaterialRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable final MaterialRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The flags are set before the rebind is requested, so the scheduled executeBindings sees
        // bit 0x1.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTag = null;
        MaterialRecord item = mItem;
        java.lang.String itemImgUrl = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, all three values stay null and are passed to the text setters
                // and to loadImage as null.
                if (item != null) {
                    itemTag = item.getTag();
                    itemImgUrl = item.getImgUrl();
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTag);
            MyImageView.loadImage(this.imageFilterView, itemImgUrl);
            TextViewBindingAdapter.setText(this.boldTitleText, itemName);
        }
    }

    /**
     * Although declared last, this field is initialized right after the super constructor returns,
     * so it holds all ones until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
