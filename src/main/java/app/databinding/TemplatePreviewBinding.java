/*
 * Binds a ConstraintLayout holding a StyledPlayerView, an image with id iv_pro and a button with
 * id btn_select_template, and passes these three views to its parent in button, image, player
 * order. It has no variables, so the dirty flags only track the constructor's invalidateAll. That
 * call sets bit 0x1 and requests a rebind, and executeBindings clears the bit.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welratro.android.R;

public final class TemplatePreviewBinding extends VideoPlayerBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.iv_pro, 2);
        sViewsWithIds.put(R.id.btn_select_template, 3);
    }

    public TemplatePreviewBinding(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 and the player view, image and button at 1, 2 and 3; the count
        // is one above the highest mapped slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TemplatePreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent takes the button (slot 3), then the image (slot 2), then the player (slot 1),
        // so reordering its parameters means reordering these casts.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
