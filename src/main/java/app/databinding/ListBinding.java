/*
 * Binds a layout with several root views that holds a title text and a RecyclerView; it takes no
 * variables, so each rebind just clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding extends ListTitleBaseBinding {
    public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings searches every root and fills two slots: slot 0 the title text, slot 1 the
        // RecyclerView.
        this(
                bindingComponent, roots, mapBindings(
                        bindingComponent, roots, 2,
                        null, null
                )
        );
    }

    private ListBinding(DataBindingComponent bindingComponent, View[] roots,
                        Object[] boundObjects) {
        // Only roots[0] is passed on as the root, while setRootTag below tags every root.
        super(
                bindingComponent, roots[0], (RecyclerView) boundObjects[1], (AppCompatTextView) boundObjects[0]
        );
        mDirtyFlags = -1L;
        recyclerView.setTag(null);
        titleText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
