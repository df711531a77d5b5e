/*
 * Wires a static layout with a LinearLayoutCompat root: four views are found by id, no variables
 * are bound, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.welratro.android.R;

public final class ShareBinding extends ViewBaseBinding {
    public ShareBinding(@NonNull View root,
                        @Nullable DataBindingComponent parentBinding) {
        // Five slots: root at 0, then the views with ids top, iv, btn_down and btn_share at 1 to
        // 4, as set in sViewsWithIds.
        this(
                parentBinding, root, mapBindings(
                        parentBinding, root, 5,
                        null, sViewsWithIds
                )
        );
    }

    private ShareBinding(DataBindingComponent parentBinding, View root, Object[] boundObjects) {
        super(
                parentBinding, root
        );
        // Flags start all set, and invalidateAll replaces them with 0x1, so the binding reports
        // pending work until its first executeBindings.
        mDirtyFlags = -1L;
        ((LinearLayoutCompat) boundObjects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Built once when the class loads, before any constructor passes it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.welratro.android.R.id.iv, 2);
        sViewsWithIds.put(com.welratro.android.R.id.btn_down, 3);
        sViewsWithIds.put(com.welratro.android.R.id.btn_share, 4);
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
        // Accepts every id and stores nothing, so a wrong variable id goes unnoticed.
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
