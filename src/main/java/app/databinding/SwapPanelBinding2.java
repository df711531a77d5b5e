/*
 * Binding for a swap panel with a title bar, an image, two lists, an add image, an actions
 * container and a swap button. It finds all seven views through the id table only to type-check
 * them, and it neither passes them to the base class nor stores them, so they are reached from the
 * root view. No expressions are bound: invalidateAll marks a pass as pending and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.material.button.MaterialButton;
import com.welratro.android.R;

public final class SwapPanelBinding2 extends ViewBindingBase {

    /**
     * Slots: top to 1, iv to 2, rv_swap to 3, container_actions to 4, iv_add to 5, rv_add to 6 and
     * btn_swap to 7. The root is slot 0.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.top, 1);
        viewIds.put(com.welratro.android.R.id.iv, 2);
        viewIds.put(com.welratro.android.R.id.rv_swap, 3);
        viewIds.put(com.welratro.android.R.id.container_actions, 4);
        viewIds.put(com.welratro.android.R.id.iv_add, 5);
        viewIds.put(com.welratro.android.R.id.rv_add, 6);
        viewIds.put(com.welratro.android.R.id.btn_swap, 7);
    }

    public long dirtyFlags = -1L;

    public SwapPanelBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root plus the seven ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private SwapPanelBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only the binding component and the root go up to the base class, and no found view is
        // stored.
        super(bindingComponent, view);
        // views without a field are only type-checked
        MaterialButton swapButton = (MaterialButton) bindings[7];
        // If a layout id belongs to a view of a different type, one of these casts throws when the
        // binding is built.
        LinearLayoutCompat actionsContainer = (LinearLayoutCompat) bindings[4];
        ImageFilterView imageView = (ImageFilterView) bindings[2];
        AppCompatImageView addImage = (AppCompatImageView) bindings[5];
        RecyclerView addList = (RecyclerView) bindings[6];
        RecyclerView swapList = (RecyclerView) bindings[3];
        TitleActionView titleView = (TitleActionView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag lets the root view be mapped back to this binding.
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
            // The value 1 keeps hasPendingBindings true until the next pass sets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Every variable id is reported as set, and the object is dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        // No fields are registered, so no change notification has any effect.
        return false;
    }
}
