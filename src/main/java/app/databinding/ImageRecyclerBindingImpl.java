/*
 * Concrete binding that maps three slots, the root FrameLayout, the image view and the list, and
 * keeps the root in a field of its own. There is nothing to bind: setVariable accepts any id,
 * onFieldChange ignores all changes and executeBindings only clears the single full-rebind bit
 * that invalidateAll sets.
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

public final class ImageRecyclerBindingImpl extends ImageRecyclerBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Root frame held here because the parent class has no field for it.
     */
    @NonNull
    public final FrameLayout rootFrame;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The two ids map to slots 1 and 2, matching the casts in the constructor; slot 0 holds
        // the root.
        sparseIntArray.put(R.id.iv_close, 1);
        sparseIntArray.put(R.id.rv, 2);
    }

    public ImageRecyclerBindingImpl(@NonNull final View view,
                                    @Nullable final DataBindingComponent dataBindingComponent) {
        // Three slots and no included layouts.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    // The views are mapped once and handed on, so that super() can take them.
    private ImageRecyclerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[2]);

        // Starts with every bit set; invalidateAll below replaces it with 1.
        this.dirtyFlags = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit and means a full rebind was requested.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id even though no variable is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
