/*
 * Concrete data binding whose layout view with id btn_getVip goes to the superclass as a
 * MaterialButton; the other mapped views are kept in no field. The public constructor maps the
 * view tree once and chains to the private one, because Java allows no statement before super()
 * and the array is needed both for the super argument and for the root. Invalidation sets one
 * dirty bit and queues a rebind; executeBindings just clears it.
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
import com.google.android.material.button.MaterialButton;

public final class GetVipBindingImpl extends ButtonBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // R.id.iv_bg takes index 1, R.id.guideline 2 and R.id.btn_getVip 3; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.btn_getVip, 3);
    }

    /**
     * dirty flag
     */
    public long mDirtyFlags = -1;

    public GetVipBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root plus three ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private GetVipBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Index 3 holds the btn_getVip view; construction fails with a ClassCastException if the
        // layout puts another view type there.
        super(bindingComponent, root, ((MaterialButton) bindings[3]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after field initialisers, so the -1 default is replaced by 1 before the rebind is
        // requested.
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
            // Only resets the flag; no view is updated here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing the value.
        return true;
    }
}
