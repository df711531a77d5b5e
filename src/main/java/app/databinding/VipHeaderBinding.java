/*
 * Binds a header whose root is a LinearLayoutCompat, looking up two image views by id and passing
 * them to DualIconBinding. It has no variables, so setVariable keeps nothing and onFieldChange
 * always returns false. A rebind only clears the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.R;

public final class VipHeaderBinding extends DualIconBinding {

    /**
     * Slot 1 holds the iv_search view and slot 2 the iv_vip view; slot 0 is the root, which has no
     * entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_search, 1);
        sViewsWithIds.put(R.id.iv_vip, 2);
    }

    public VipHeaderBinding(@NonNull View root, @Nullable DataBindingComponent _bindingComponent) {
        // Three slots cover the root plus the two mapped ids.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VipHeaderBinding(DataBindingComponent component, View view, Object[] children) {
        super(component, view, (AppCompatImageView) children[1], (AppCompatImageView) children[2]);
        // All bits are set, so the binding counts as dirty until invalidateAll narrows it to 0x1.
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) children[0]).setTag(null);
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
