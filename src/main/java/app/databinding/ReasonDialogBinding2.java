/*
 * Binding for a dialog layout with a FrameLayout root, a reason text and a positive button. The
 * constructor maps the views, hands the button to the base class and keeps the root in its own
 * field. No variables are bound, so a pass only clears the pending flag.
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

public final class ReasonDialogBinding2 extends ActionBaseBinding {

    /**
     * Slot table: tv_reason to 1 and dialog_btn_positive to 2, with the root taking slot 0.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_reason, 1);
        viewIds.put(R.id.dialog_btn_positive, 2);
    }

    @NonNull
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    public ReasonDialogBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Three slots, matching the root plus the two ids in the table.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private ReasonDialogBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The positive button in slot 2 goes to the base class.
        super(bindingComponent, view, (MaterialButton) bindings[2]);
        // views without a field are only type-checked
        AppCompatTextView reasonText = (AppCompatTextView) bindings[1];
        // The root keeps its own field here. Clearing its tag removes the binding marker before
        // setRootTag links the view to this binding.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 keeps hasPendingBindings true until the scheduled executeBindings resets
            // it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Every variable id is accepted, and the object is ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }
}
