/*
 * Concrete data binding for a layout rooted at a LinearLayoutCompat with two id-bearing children
 * that are kept in no field. mDirtyFlags is shared by all methods: invalidateAll sets bit 0x2 and
 * queues a rebind, onFieldChange sets bit 0x1 when the ItemAction in local field 0 reports a
 * whole-object change, and executeBindings clears both. setVariable accepts only the BR.data id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.ItemAction;

import com.welratro.android.BR;
import com.welratro.android.R;

public final class ItemAvatarBindingImpl extends SimpleContentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // R.id.iv takes index 1 and R.id.tv index 2; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv, 2);
    }

    /**
     * dirty flag
     */
    public long mDirtyFlags = -1;

    public ItemAvatarBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);

        // Three slots: the root at 0 and the two ids at 1 and 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after field initialisers, replacing the -1 default with bit 0x2 before the first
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
            // Clears both the 0x1 and 0x2 bits without updating any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, which differs from the 0x1 bit that onChangeItem sets; either bit
            // alone makes hasPendingBindings true.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 matches the single observable field that SimpleContentBinding reserves;
        // any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemAction) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ItemAction Item, int fieldId) {
        // Field id 0 is the data-binding id for a change to the whole object; a notification for a
        // single property returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework that the binding became dirty.
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is recognised; the cast throws ClassCastException if the value is not an
        // ItemAction.
        if (BR.data == variableId) {
            ItemAction item = (ItemAction) variable;
        }
        else {
            // Any other id reports that this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }
}
