/*
 * Binds a layout rooted in a FrameLayout that holds a title, a close icon and a list, for
 * RecyclerBinding2. The root is kept in its own field, and the icon and list are passed to the
 * base class. With no variables, the rebind cycle only clears dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.R;

public final class TitledRecyclerBinding extends RecyclerBinding2  {

    /**
     * The ids take slots 1 to 3 of the four slots mapBindings fills; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public TitledRecyclerBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }

    private TitledRecyclerBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The base class receives the close icon from slot 2 and the list from slot 3; the title
        // in slot 1 is mapped but not stored.
        super(bindingComponent, rootView,
            (AppCompatImageView) bindings[2],
            (RecyclerView) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending until executeBindings clears it.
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
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view reads data, so clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
