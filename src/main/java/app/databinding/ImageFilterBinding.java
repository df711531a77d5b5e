/*
 * Binds a root ConstraintLayout for ConstraintBinding, accepting one variable id without storing
 * it and updating no view. Change callbacks for a MaterialDetail at slot 0 only set a dirty bit,
 * and executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.R;

public final class ImageFilterBinding extends ConstraintBinding  {

    /**
     * The id iv takes slot 1 of the two slots mapBindings fills; slot 0 is the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
    }

    public ImageFilterBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, sViewsWithIds));
    }

    private ImageFilterBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The base class receives only the root layout from slot 0.
        super(bindingComponent, rootView,
            (ConstraintLayout) bindings[0]);
        // the root layout is the one handed to the base class
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up later.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 comes only from onChangeItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, and the value passed in is dropped.
        if (3 != variableId) {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((creation.MaterialDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(creation.MaterialDetail Item, int fieldId) {
        // fieldId 0, meaning every property changed, is the only case that marks the binding
        // dirty; any other field returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view reads the flags, so clearing them is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
