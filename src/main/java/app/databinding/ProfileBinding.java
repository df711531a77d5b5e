/*
 * Binds a layout under a root ConstraintLayout with background and avatar images, a button
 * container, a gradient text, and a progress container holding a circular progress view. No
 * variables are bound. The constructor tags the root and calls invalidateAll, which sets bit 0x1
 * and requests a rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welratro.android.R;

public final class ProfileBinding extends ViewBindingBase  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.welratro.android.R.id.iv_bg, 2);
        sViewsWithIds.put(com.welratro.android.R.id.iv_avatar, 3);
        sViewsWithIds.put(com.welratro.android.R.id.container_btn, 4);
        sViewsWithIds.put(com.welratro.android.R.id.tv_gradient, 5);
        sViewsWithIds.put(com.welratro.android.R.id.container_progress, 6);
        sViewsWithIds.put(com.welratro.android.R.id.circle_progress, 7);
    }

    public ProfileBinding(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 plus seven mapped ids at 1 to 7; adding an id to
        // sViewsWithIds means raising this count.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root);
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
            // Any set bit counts as pending, so the binding reports pending work from construction
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports every id as set while storing nothing.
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
