/*
 * Concrete data binding whose layout view with id view_bg goes to the superclass as contentView,
 * while the other seven id-bearing views are mapped but kept in no field. The public constructor
 * maps the view tree once and chains to a private constructor. That way the one array serves both
 * the super argument and the root. Invalidation sets one dirty bit and queues a rebind;
 * executeBindings just clears it.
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

public final class ProfileBindingImpl extends ContentViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take indices 1 to 8 in the order listed; for example R.id.view_bg is 3 and
        // R.id.btn_save is 8, while index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.welratro.android.R.id.iv_bg, 2);
        sViewsWithIds.put(com.welratro.android.R.id.view_bg, 3);
        sViewsWithIds.put(com.welratro.android.R.id.iv, 4);
        sViewsWithIds.put(com.welratro.android.R.id.iv_avatar, 5);
        sViewsWithIds.put(com.welratro.android.R.id.container_btn, 6);
        sViewsWithIds.put(com.welratro.android.R.id.btn_retry, 7);
        sViewsWithIds.put(com.welratro.android.R.id.btn_save, 8);
    }

    /**
     * dirty flag
     */
    public long mDirtyFlags = -1;

    public ProfileBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: the root plus eight ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private ProfileBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Index 3 is the R.id.view_bg entry above; renumbering that table without changing this
        // index would hand the superclass a different view.
        super(bindingComponent, root, (View) bindings[3]);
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
