/*
 * Binds a layout whose root is a ConstraintLayout and which has one id-tagged child, tracking only
 * whether a rebind is pending. The constructor maps the views, registers the binding on the root
 * and calls invalidateAll, which sets the dirty flag and requests a rebind; executeBindings then
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welratro.android.R;

public final class AvatarFilterBinding extends ViewBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings is true before invalidateAll narrows it to 1; any nonzero
     * value means pending.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_face_bg, 1);
    }

    public AvatarFilterBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: index 0 for the root and index 1 for the iv_face_bg view listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AvatarFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
