/*
 * Binds a layout whose root is a FrameLayout, kept in the container field, to CouponBaseBinding's
 * seven views. Seventeen ids are mapped into an eighteen-slot array, and seven slots are cast and
 * handed to the base. Then the root tag is cleared, the binding is registered on the root and a
 * rebind is requested. No variables are bound, so a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.R;
import com.google.android.material.button.MaterialButton;

public final class CouponBinding extends CouponBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root view from slot 0, assigned in the private constructor in the same expression that
     * clears its tag.
     */
    @NonNull
    public final FrameLayout container;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_top, 1);
        CouponBinding.sViewsWithIds.put(R.id.space_left, 2);
        CouponBinding.sViewsWithIds.put(R.id.space_right, 3);
        CouponBinding.sViewsWithIds.put(R.id.btn_negative, 4);
        CouponBinding.sViewsWithIds.put(R.id.iv_content_bg, 5);
        CouponBinding.sViewsWithIds.put(R.id.container_title, 6);
        CouponBinding.sViewsWithIds.put(R.id.iv_gold, 7);
        CouponBinding.sViewsWithIds.put(R.id.tv, 8);
        CouponBinding.sViewsWithIds.put(R.id.container_price, 9);
        CouponBinding.sViewsWithIds.put(R.id.tv_cur_price, 10);
        CouponBinding.sViewsWithIds.put(R.id.tv_old_price, 11);
        CouponBinding.sViewsWithIds.put(R.id.tv_users, 12);
        CouponBinding.sViewsWithIds.put(R.id.container_time, 13);
        CouponBinding.sViewsWithIds.put(R.id.tv_time_h, 14);
        CouponBinding.sViewsWithIds.put(R.id.tv_time_m, 15);
        CouponBinding.sViewsWithIds.put(R.id.tv_time_s, 16);
        CouponBinding.sViewsWithIds.put(R.id.btn_positive, 17);
    }
    
    public CouponBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // 18 slots: index 0 for the root plus indexes 1 to 17 from the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, CouponBinding.sViewsWithIds));
    }

    private CouponBinding(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        // Seven slots are cast positionally into the base constructor's parameters; a layout view
        // whose type differs from its cast throws ClassCastException during construction, and the
        // other mapped slots are not passed on.
        super(bindingComponent, root, (AppCompatImageView)mapBindings[4], (MaterialButton)mapBindings[17], (AppCompatTextView)mapBindings[10], (AppCompatTextView)mapBindings[11], (AppCompatTextView)mapBindings[14], (AppCompatTextView)mapBindings[15], (AppCompatTextView)mapBindings[16]);
        // -1 marks every bit dirty until invalidateAll sets 1 at the end of the constructor.
        this.mDirtyFlags = -1L;
        (this.container = (FrameLayout)mapBindings[0]).setTag((Object)null);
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
            // With no variables to apply, clearing the flag is the whole rebind.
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
        return true;
    }
}
