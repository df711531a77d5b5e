/*
 * Concrete data binding for a layout rooted at a ConstraintLayout, with one id-bearing child that
 * is kept in no field. invalidateAll sets bit 0x2 in mDirtyFlags and queues a rebind.
 * executeBindings clears the flags. No code here sets any other bit. setVariable accepts only the
 * BR.data id, which is cast to String.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.BR;
import com.welratro.android.R;

public final class TextInputBindingImpl extends CircleProgressBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.iv takes index 1; index 0 is the root.
        sViewsWithIds.put(R.id.iv, 1);
    }

    /**
     * dirty flag
     */
    public long mDirtyFlags = -1;

    public TextInputBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);

        // Two slots: the root and the R.id.iv view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag.
        setRootTag(root);
        // Runs after field initialisers, so bit 0x2 replaces the -1 default before the first
        // rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit without updating any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever marks this binding dirty, whatever index is passed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is recognised; the cast throws ClassCastException if the value is not a
        // String, while null passes.
        if (BR.data == variableId) {
            String title = (String) variable;
        }
        else {
            // Any other id reports that this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }
}
