/*
 * Binds a layout whose root is a LinearLayoutCompat to views found by id, passing the button and
 * RecyclerView to ButtonListBinding. It holds no bound variables, so its rebind cycle only clears
 * one dirty bit. The public constructor maps the view tree into a four-slot array, the private one
 * casts those slots and finishes setup, and invalidateAll then schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.material.button.MaterialButton;
import com.welratro.android.R;

public final class CreationListBinding extends ButtonListBinding {

    /**
     * Maps view ids to slot indexes in the array that mapBindings fills; slot 0 is the root, which
     * has no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; every read and write happens inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.welratro.android.R.id.rv_creation, 2);
        sViewsWithIds.put(com.welratro.android.R.id.btn_contribute, 3);
    }

    public CreationListBinding(@NonNull View root, @Nullable DataBindingComponent _bindingComponent) {
        // The count 4 must be one more than the highest slot index in sViewsWithIds (3), or the
        // casts in the private constructor would run past the array.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CreationListBinding(DataBindingComponent component, View view, Object[] children) {
        super(component, view, (MaterialButton) children[3], (RecyclerView) children[2]);
        // Starts with every bit set, so the binding counts as dirty until invalidateAll narrows it
        // to 0x1.
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) children[0]).setTag(null);
        TitleActionView titleActionView = (TitleActionView) children[1];
        // Tags the root so this binding can be retrieved from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
