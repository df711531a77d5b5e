/*
 * Concrete list binding that maps two slots: the root LinearLayoutCompat in slot 0 and the
 * RecyclerView, found by id, in slot 1. With no variables, its dirty flag only records whether a
 * full rebind was requested, and executeBindings just clears it.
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

import com.welratro.android.R;

public final class RecyclerBindingImpl extends RecyclerBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Initialized to -1 once super returns and before the constructor body runs; invalidateAll
     * then sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        // The list id maps to slot 1, matching the cast in the constructor.
        viewIdMap.put(R.id.rv, 1);
    }

    public RecyclerBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // The views are mapped once and handed on, so that super() can take them.
    private RecyclerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[1]);

        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        // The root must be a LinearLayoutCompat or the cast just above throws a
        // ClassCastException.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every id even though no variable is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every change, since nothing is observed.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
