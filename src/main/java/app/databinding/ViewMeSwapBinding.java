/*
 * The public constructor maps the given root views into five slots and passes them to the base
 * constructor as two buttons, the container, the list and the title. Setting the item, directly or
 * through setVariable with BR.data, registers it as observed local field 0, sets bit 0x1 and
 * requests a rebind. A whole-object change on that item sets 0x1 again, and executeBindings clears
 * every flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.welratro.android.BR;
import com.welratro.android.R;

import app.login.model.LoginInfo;

/**
 * Built from the root views of view_me_swap; the first one is the container and the binding root.
 * The item is stored and observed, but no expression reads it.
 */
public final class ViewMeSwapBinding extends DialogListBinding {

    /**
     * One slot per id: tv_creations 1, tv_edit 2, tv_more 3 and rv_avatars 4; slot 0 is the
     * container, which has no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_creations, 1);
        sViewsWithIds.put(R.id.tv_edit, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.rv_avatars, 4);
    }

    // dirty bits: 0x1 item, 0x2 invalidateAll
    public long mDirtyFlags = -1L;

    public ViewMeSwapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, null, sViewsWithIds));
    }

    private ViewMeSwapBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots 2 and 3 are cast to MaterialButton, so tv_edit and tv_more must be buttons in the
        // layout, or this cast throws ClassCastException.
        super(bindingComponent, roots[0], (MaterialButton) bindings[2], (MaterialButton) bindings[3],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (AppCompatTextView) bindings[1]);
        this.container.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable LoginInfo item) {
        // Registering first makes the new item observed as local field 0, which is the id
        // onFieldChange checks.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.data == variableId) {
            setItem((LoginInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending flags of 0x1 become 0x2; hasPendingBindings is
            // true either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole item changed; a change to any single property of the item
        // returns false and marks nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
