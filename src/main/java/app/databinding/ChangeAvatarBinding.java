package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welratro.android.R;

/**
 * Avatar change binding with no variables; executeBindings only clears the flag.
 */
public final class ChangeAvatarBinding extends ChangeAvatarBaseBinding {
    /**
     * R.id.top resolves through the imported R class, the other ids through the app's.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.top, 1);
        ChangeAvatarBinding.sViewsWithIds.put(com.welratro.android.R.id.iv, 2);
        ChangeAvatarBinding.sViewsWithIds.put(com.welratro.android.R.id.container_btn, 3);
        ChangeAvatarBinding.sViewsWithIds.put(com.welratro.android.R.id.btn_change, 4);
        ChangeAvatarBinding.sViewsWithIds.put(com.welratro.android.R.id.btn, 5);
    }
    
    public ChangeAvatarBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Size 6 is the root plus five ids. Super takes slots 5, 4 and 2 in
        // ChangeAvatarBaseBinding's argument order; slots 1 and 3 are not kept.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ChangeAvatarBinding.sViewsWithIds);
        super(bindingComponent, root, (MaterialButton)mapBindings[5], (MaterialButton)mapBindings[4], (ImageFilterView)mapBindings[2]);
        // All bits are set until invalidateAll narrows the value to bit 0.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any variable id without storing it.
        return true;
    }
}
