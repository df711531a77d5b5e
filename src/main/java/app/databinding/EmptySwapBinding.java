/*
 * Wires a static layout with a LinearLayoutCompat root that binds no variables: setVariable
 * accepts every id without storing anything, and executeBindings only clears the dirty flags set
 * by construction or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.welratro.android.R;

public final class EmptySwapBinding extends ViewBaseBinding {
    public EmptySwapBinding(@NonNull View root,
                            @Nullable DataBindingComponent parentBinding) {
        // mapBindings fills three slots: slot 0 the root, and slots 1 and 2 the views whose ids
        // appear in sViewsWithIds.
        this(
                parentBinding, root, mapBindings(
                        parentBinding, root, 3,
                        null, sViewsWithIds
                )
        );
    }

    private EmptySwapBinding(DataBindingComponent parentBinding, View root, Object[] boundObjects) {
        super(
                parentBinding, root
        );
        mDirtyFlags = -1L;
        ((LinearLayoutCompat) boundObjects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each layout id to the slot of the bound-object array where mapBindings places that
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty, 1);
        sViewsWithIds.put(R.id.btn_swap, 2);
    }

    @Override

    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so callers cannot tell an unknown variable from an accepted
        // one.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
