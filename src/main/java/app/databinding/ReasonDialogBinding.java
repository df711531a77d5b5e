/*
 * Binding for a dialog whose root is a FrameLayout holding a reason text and a positive button.
 * Both are found by id and passed up to DialogButtonsBinding. There are no variables, so the dirty
 * flag only records that the first pass is pending, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.R;
import com.google.android.material.button.MaterialButton;

public final class ReasonDialogBinding extends DialogButtonsBinding  {

    /**
     * Maps tv_reason to slot 1 and dialog_btn_positive to slot 2; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reason, 1);
        sViewsWithIds.put(R.id.dialog_btn_positive, 2);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout frameLayout;

    public ReasonDialogBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root FrameLayout plus the two views mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ReasonDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Slot 2 goes up as the positive button and slot 1 as the reason text, matching the order
        // of the parent constructor's parameters.
        super(bindingComponent, view, (MaterialButton) bindings[2], (AppCompatTextView) bindings[1]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
