/*
 * Binds a MaterialDetail item to views inherited from PlayerPanelBinding. The item's preview URL
 * is loaded into nextButton, and its star state picks a red or gray heart for prevButton. setItem
 * registers the item for field-change callbacks. setItem and onChangeItem set bits in mDirtyFlags
 * under the instance lock and request a rebind; executeBindings later consumes those bits to
 * update only the affected views. Bit 0x1 means the item was replaced, 0x2 the star changed, and
 * 0x4 a full invalidate.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.ui.widget.MyImageView;
import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.welratro.android.BR;
import com.welratro.android.R;

import creation.MaterialDetail;

public final class AvatarEditBinding extends PlayerPanelBinding  {

    /**
     * Maps layout view ids to slots in the 26-entry array that mapBindings fills. Slots 0, 1 and 2
     * are absent because mapBindings finds those views through their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(com.welratro.android.R.id.player_view, 4);
        sViewsWithIds.put(com.welratro.android.R.id.container_inf, 5);
        sViewsWithIds.put(com.welratro.android.R.id.tv_author, 6);
        sViewsWithIds.put(com.welratro.android.R.id.tv_inf, 7);
        sViewsWithIds.put(com.welratro.android.R.id.tv_disclaimer, 8);
        sViewsWithIds.put(com.welratro.android.R.id.container_avatar1, 9);
        sViewsWithIds.put(com.welratro.android.R.id.iv_face_bg, 10);
        sViewsWithIds.put(com.welratro.android.R.id.view_check, 11);
        sViewsWithIds.put(com.welratro.android.R.id.iv_face_swap, 12);
        sViewsWithIds.put(com.welratro.android.R.id.container_avatar2, 13);
        sViewsWithIds.put(com.welratro.android.R.id.iv_face_bg2, 14);
        sViewsWithIds.put(com.welratro.android.R.id.view_check2, 15);
        sViewsWithIds.put(com.welratro.android.R.id.iv_face_swap2, 16);
        sViewsWithIds.put(com.welratro.android.R.id.container_actions, 17);
        sViewsWithIds.put(com.welratro.android.R.id.tv_tip, 18);
        sViewsWithIds.put(com.welratro.android.R.id.tv_edit, 19);
        sViewsWithIds.put(com.welratro.android.R.id.iv_add, 20);
        sViewsWithIds.put(com.welratro.android.R.id.container_disable, 21);
        sViewsWithIds.put(com.welratro.android.R.id.iv_disable, 22);
        sViewsWithIds.put(com.welratro.android.R.id.view_check_disable, 23);
        sViewsWithIds.put(com.welratro.android.R.id.rv_add, 24);
        sViewsWithIds.put(com.welratro.android.R.id.btn_swap, 25);
    }

    public AvatarEditBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // The views are collected once here, then the private constructor casts each slot to its
        // view type for the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private AvatarEditBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[25],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[21],
                (LinearLayoutCompat) bindings[5],
                (AppCompatImageView) bindings[20],
                (ImageFilterView) bindings[10],
                (ImageFilterView) bindings[14],
                (ImageFilterView) bindings[12],
                (ImageFilterView) bindings[16],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[1],
                (StyledPlayerView) bindings[4],
                (RecyclerView) bindings[24],
                (TitleActionView) bindings[3],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[7],
                (View) bindings[11],
                (View) bindings[15],
                (View) bindings[23]
                );
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared once the views are held in fields.
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty with 0x4, so the first pass sets both images even before an item
        // is supplied.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone passes both the 0x7 and 0x5 masks in
                // executeBindings, so it covers every finer-grained bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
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
            setItem((MaterialDetail) variable);
        }
        else {
            // False tells the caller that variableId is not a variable of this layout, and nothing
            // is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable final MaterialDetail Item) {
        // Observing the item as local field 0 is what routes its later property changes to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 passes both masks, so a new item refreshes the heart and the preview image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other localFieldId reports no change.
                return onChangeItem((MaterialDetail) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(MaterialDetail Item, int fieldId) {
        // 0: the whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 7: the star state changed
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids do not affect this layout, so no rebind is requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being set raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemStar = false;
        Drawable btnFavItemStarDrawable = null;
        java.lang.String itemPreviewUrl = null;
        MaterialDetail item = mItem;

        // Example: when only the star changes, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so the
        // heart updates. 0x2 & 0x5 is zero, so nextButton keeps its image.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        itemPreviewUrl = item.getPreviewUrl();
                    }
            }
            if (item != null) {
                // With a null item, itemStar stays false and itemPreviewUrl stays null, so the
                // gray heart is shown and loadImage receives null.
                itemStar = item.isStar();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemStar) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Both drawables are resolved with the context of prevButton, the view they are
            // applied to.
            btnFavItemStarDrawable = ((itemStar) ? (AppCompatResources.getDrawable(prevButton.getContext(), com.welratro.android.R.drawable.ic_content_heart_red)) : (AppCompatResources.getDrawable(prevButton.getContext(), com.welratro.android.R.drawable.ic_content_heart_gray)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.prevButton, btnFavItemStarDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            MyImageView.loadImage(this.nextButton, itemPreviewUrl);
        }
    }

    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor body, because
     * field initializers run before that body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
