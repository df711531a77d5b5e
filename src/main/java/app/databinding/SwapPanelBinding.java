/*
 * Wires a static layout with a ConstraintLayout root and seven id-marked child views; it binds no
 * variables, so rebinding only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welratro.android.R;

public final class SwapPanelBinding extends SimpleBindingBase {
    public SwapPanelBinding(@NonNull View root,
                            @Nullable DataBindingComponent parentBinding) {
        // Eight slots: root at 0 and the seven ids from sViewsWithIds at 1 to 7; this constructor
        // reads only slot 0 and hands the superclass just the root.
        this(
                parentBinding, root, mapBindings(
                        parentBinding, root, 8,
                        null, sViewsWithIds
                )
        );
    }

    private SwapPanelBinding(DataBindingComponent parentBinding, View root, Object[] boundObjects) {
        super(
                parentBinding, root
        );
        // All bits are set while the root tag is cleared; invalidateAll then narrows them to 0x1
        // and schedules a rebind.
        mDirtyFlags = -1L;
        ((ConstraintLayout) boundObjects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Example: the view with id rv_swap is stored in slot 3 of the array mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.welratro.android.R.id.iv, 2);
        sViewsWithIds.put(com.welratro.android.R.id.rv_swap, 3);
        sViewsWithIds.put(com.welratro.android.R.id.container_actions, 4);
        sViewsWithIds.put(com.welratro.android.R.id.iv_add, 5);
        sViewsWithIds.put(com.welratro.android.R.id.rv_add, 6);
        sViewsWithIds.put(com.welratro.android.R.id.btn_swap, 7);
    }

    @Override

    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and ignored.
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
