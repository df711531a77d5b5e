/*
 * Binds a layout whose outer LinearLayoutCompat holds a top title row, an image, a progress bar
 * and a button, and hands those four views to the parent constructor. It has no variables, so the
 * dirty flags only track invalidation. The constructor calls invalidateAll, which sets bit 0x1 and
 * requests a rebind, and executeBindings simply clears the flags.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welratro.android.R;

public final class AdBinding extends AdProgressBinding  {

    /**
     * Maps each view id to its slot in the array filled by mapBindings; slot 0 holds the root
     * layout, so the ids take slots 1 to 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.welratro.android.R.id.iv, 2);
        sViewsWithIds.put(com.welratro.android.R.id.progressBar, 3);
        sViewsWithIds.put(com.welratro.android.R.id.btn_ad, 4);
    }

    public AdBinding(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 5 must be one more than the highest slot index in sViewsWithIds, or the casts
        // below would read past the end of the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AdBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order: button from slot 4,
        // image from 2, progress bar from 3, title from 1.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.welratro.android.ui.widget.TitleActionView) bindings[1]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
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
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
