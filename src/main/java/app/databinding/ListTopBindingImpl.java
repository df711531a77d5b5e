/*
 * Concrete data binding for a layout whose four id-bearing child views are mapped but kept in no
 * field, with no variables. The constructor maps the view tree, tags the root and marks the
 * binding dirty. The rebind it queues ends in executeBindings, which only clears the flag.
 * hasPendingBindings reports true until that happens.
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

public final class ListTopBindingImpl extends CircleProgressBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // R.id.top takes index 1, R.id.rv 2, R.id.btn_redo 3 and R.id.btn 4; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.welratro.android.R.id.rv, 2);
        sViewsWithIds.put(com.welratro.android.R.id.btn_redo, 3);
        sViewsWithIds.put(com.welratro.android.R.id.btn, 4);
    }

    /**
     * dirty flag
     */
    public long mDirtyFlags = -1;

    public ListTopBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);

        // Five slots: the root plus the four ids above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag.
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
            // Only resets the flag; there is nothing to evaluate.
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
