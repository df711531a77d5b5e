/*
 * Binds a ConstraintLayout-rooted layout with ten id-tagged views to LoginBaseBinding's five
 * fields. The public constructor maps an eleven-slot array, and the private one casts slots 1, 7,
 * 6, 10 and 5 in the base's parameter order. It then clears the root tag, registers the binding
 * and requests a rebind. No variables exist, so rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.R;
import com.google.android.material.button.MaterialButton;

public final class LoginBinding extends LoginBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_close, 1);
        LoginBinding.sViewsWithIds.put(R.id.iv_logo, 2);
        LoginBinding.sViewsWithIds.put(R.id.tv_name, 3);
        LoginBinding.sViewsWithIds.put(R.id.textView, 4);
        LoginBinding.sViewsWithIds.put(R.id.tv_login, 5);
        LoginBinding.sViewsWithIds.put(R.id.iv_google, 6);
        LoginBinding.sViewsWithIds.put(R.id.iv_fb, 7);
        LoginBinding.sViewsWithIds.put(R.id.container_agreement, 8);
        LoginBinding.sViewsWithIds.put(R.id.cb, 9);
        LoginBinding.sViewsWithIds.put(R.id.tv, 10);
    }
    
    public LoginBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // 11 slots: the root at index 0 and the ten ids above at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, LoginBinding.sViewsWithIds));
    }

    private LoginBinding(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        // Slot 5 is cast to MaterialButton for btnLogin and the others to AppCompat views; a
        // layout type that differs from its cast throws ClassCastException here.
        super(bindingComponent, root, (AppCompatImageView)mapBindings[1], (AppCompatTextView)mapBindings[7], (AppCompatTextView)mapBindings[6], (AppCompatTextView)mapBindings[10], (MaterialButton)mapBindings[5]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any flag bit is set, from -1 at construction or 1 after
            // invalidateAll.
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
        // Reports every id as handled though nothing is stored.
        return true;
    }
}
