/*
 * Binds a layout that inflates to several top-level views instead of one root, mapping them into
 * four slots and passing four ConstraintLayouts to the base class. There are no variables or
 * expressions, so rebinding only clears a single dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FourPanelBinding extends FourPanelBindingBase  {

    public long mDirtyFlags = -1L;

    public FourPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] list) {
        // The View-array form of mapBindings searches every top-level view; no id table is given,
        // so only tagged views fill the four slots.
        this(bindingComponent, list, ViewDataBinding.mapBindings(bindingComponent, list, 4, null, null));
    }

    private FourPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] list, Object[] bindings) {
        // The slots go to the base constructor in the order 0, 3, 1, 2, with list[0] as the root
        // view.
        super(bindingComponent, list[0], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2]);
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.cardThird.setTag(null);
        this.cardFourth.setTag(null);
        // Tags every view in the array as belonging to this binding, not only the first.
        setRootTag(list);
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
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
