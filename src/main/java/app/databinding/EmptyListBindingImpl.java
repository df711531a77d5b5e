/*
 * Concrete data binding for a layout whose five id-bearing child views are mapped but kept in no
 * field, with no variables or expressions. The constructor maps the view tree, tags the root, then
 * marks the binding dirty and queues a rebind. When the framework runs executeBindings, that call
 * only clears the dirty flag. hasPendingBindings reports true until then.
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

public final class EmptyListBindingImpl extends SimpleBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child id to its index in the array mapBindings returns; index 0 belongs to the
        // root, so these ids take 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.welratro.android.R.id.container_empty, 2);
        sViewsWithIds.put(com.welratro.android.R.id.btn_up, 3);
        sViewsWithIds.put(com.welratro.android.R.id.rv, 4);
        sViewsWithIds.put(com.welratro.android.R.id.btn, 5);
    }

    /**
     * dirty flag
     */
    public long mDirtyFlags = -1;

    public EmptyListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);

        // Six slots: the root plus the five ids above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so the binding can later be found from the view.
        setRootTag(root);
        // Runs after field initialisers, so the -1 default becomes 1 and one rebind is queued.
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
            // Clears the flag without touching any view, since there is nothing to evaluate.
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
        // No observed fields, so no change notification ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing the value.
        return true;
    }
}
