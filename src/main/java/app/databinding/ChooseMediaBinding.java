package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.welratro.android.R;

/**
 * Binding with no variables. Views come from mapBindings, and executeBindings only clears the
 * dirty flag.
 */
public final class ChooseMediaBinding extends SelectDialogBinding {
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is the root, so ids use 1 to
     * 11. R.id.top resolves through the imported R class, the rest through the app's.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.top, 1);
        ChooseMediaBinding.sViewsWithIds.put(com.welratro.android.R.id.tv_work, 2);
        ChooseMediaBinding.sViewsWithIds.put(com.welratro.android.R.id.rg, 3);
        ChooseMediaBinding.sViewsWithIds.put(com.welratro.android.R.id.tv_video, 4);
        ChooseMediaBinding.sViewsWithIds.put(com.welratro.android.R.id.tv_photo, 5);
        ChooseMediaBinding.sViewsWithIds.put(com.welratro.android.R.id.cb_all, 6);
        ChooseMediaBinding.sViewsWithIds.put(com.welratro.android.R.id.iv_edit, 7);
        ChooseMediaBinding.sViewsWithIds.put(com.welratro.android.R.id.rv, 8);
        ChooseMediaBinding.sViewsWithIds.put(com.welratro.android.R.id.container_btn, 9);
        ChooseMediaBinding.sViewsWithIds.put(com.welratro.android.R.id.btn_negative, 10);
        ChooseMediaBinding.sViewsWithIds.put(com.welratro.android.R.id.btn_positive, 11);
    }
    
    public ChooseMediaBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Size 12 is the root plus the 11 ids above. The super call reads slots by index, so
        // renumbering an id means changing that argument too.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, null, ChooseMediaBinding.sViewsWithIds);
        super(bindingComponent, root, (MaterialButton)mapBindings[10], (MaterialButton)mapBindings[11], (AppCompatCheckBox)mapBindings[6], (LinearLayoutCompat)mapBindings[9], (AppCompatImageView)mapBindings[7], (RadioGroup)mapBindings[3], (RecyclerView)mapBindings[8], (LinearLayoutCompat)mapBindings[1], (RadioButton)mapBindings[5], (AppCompatTextView)mapBindings[2]);
        // All bits are set until invalidateAll narrows the value to bit 0.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag((Object)null);
        // Tags the root so the binding can be looked up from the view later.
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
        // Nothing to bind; clearing the flag makes hasPendingBindings return false.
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
        // Accepts every variable id without storing it.
        return true;
    }
}
