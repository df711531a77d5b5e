/*
 * Binds a layout made of a single ImageFilterView, with a SwapAvatar observable handled at local
 * field 0. executeBindings only clears the dirty flags and writes nothing to the image, so the
 * flags just track whether a pass is pending. invalidateAll sets bit 0x2, and a whole-object
 * change of the SwapAvatar sets bit 0x1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import creation.SwapAvatar;
import com.welratro.android.BR;

public final class ImageBinding extends FilterImageBinding {
    public long dirtyFlags = -1L;

    public ImageBinding(@NonNull View view, @Nullable DataBindingComponent bindings) {
        // One slot: the root itself is the image, and no ids or includes are mapped.
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 1, null, null));
    }

    private ImageBinding(@Nullable DataBindingComponent bindings, @NonNull View root, @NonNull Object[] bindingArray) {
        super(bindings, root, (ImageFilterView) bindingArray[0]);
        image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((SwapAvatar) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable0) {
        // The BR.data value is cast, which throws ClassCastException for a non-null object of
        // another type, and then true is returned. Other ids return false.
        if (BR.data == variableId) {
            SwapAvatar avatar = (SwapAvatar) variable0;
            return true;
        }
        return false;
    }

    private boolean onChangeAvatar(SwapAvatar item, int fieldId) {
        // Field id 0 is the whole-object change. Other fields return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
