/*
 * Binding for a dialog with a title bar, an image and a container of two buttons. The constructor
 * fills the slots from the id table and hands the two buttons and the image to
 * TwoButtonBaseBinding. There are no variables, so executeBindings only clears the pending flag
 * set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.material.button.MaterialButton;
import com.welratro.android.R;

public final class SwapDialogBinding extends TwoButtonBaseBinding {

    /**
     * Slots: top to 1, iv to 2, container_btn to 3, btn_redo to 4 and btn to 5. The
     * ConstraintLayout root is slot 0.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.top, 1);
        viewIds.put(com.welratro.android.R.id.iv, 2);
        viewIds.put(com.welratro.android.R.id.container_btn, 3);
        viewIds.put(com.welratro.android.R.id.btn_redo, 4);
        viewIds.put(com.welratro.android.R.id.btn, 5);
    }

    public long dirtyFlags = -1L;

    public SwapDialogBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: one for the root and one for each id in the table.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private SwapDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow TwoButtonBaseBinding's constructor order: btn at slot 5 becomes
        // primaryButton, btn_redo at 4 becomes secondaryButton, and iv at 2 becomes imageView.
        super(bindingComponent, view,
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[4],
                (ImageFilterView) bindings[2]);
        // views without a field are only type-checked
        LinearLayoutCompat buttonContainer = (LinearLayoutCompat) bindings[3];
        TitleActionView titleView = (TitleActionView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is only tag-cleared and kept in no field, so it is reached through the
        // binding's root view.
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
            // Setting 1 marks a bind as pending until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for any id without storing the object.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }
}
