/*
 * Concrete data binding whose root ConstraintLayout goes to the superclass as its container, while
 * the view with id iv is mapped but kept in no field. mDirtyFlags is shared by all methods:
 * invalidateAll sets bit 0x2, onFieldChange sets bit 0x1 when the MaterialDetail in local field 0
 * reports a whole-object change, and executeBindings clears both. setVariable accepts only the
 * BR.data id.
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

import creation.MaterialDetail;

public final class PreviewImageBindingImpl extends ContainerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // R.id.iv takes index 1; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
    }

    /**
     * dirty flag
     */
    public long mDirtyFlags = -1;

    public PreviewImageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Only the root at index 0 is needed, so the two-slot array can be mapped inside the super
        // argument without a second constructor.
        super(bindingComponent, root, ((ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds)[0]));
        // Clears the binding tag on the root, the same view the superclass stores as container.
        this.container.setTag(null);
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
            // Clears bits 0x1 and 0x2 together without updating any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, which differs from the 0x1 bit that onChangeViewModel sets; either bit
            // makes hasPendingBindings true.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MaterialDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MaterialDetail ViewModel, int fieldId) {
        // Field id 0 is the data-binding id for a whole-object change; a single-property
        // notification returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is recognised; the cast throws ClassCastException if the value is not a
        // MaterialDetail.
        if (BR.data == variableId) {
            MaterialDetail viewModel = (MaterialDetail) variable;
        }
        else {
            // Any other id reports that this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }
}
