/*
 * Binds a MaterialDetail to a dialog layout by loading its image URL into the top image view.
 * setMaterial registers the model as observable at local field 0, stores it and sets dirty bit
 * 0x1. A whole-object change reported by the model comes back through onFieldChange and
 * onChangeMaterial and sets the same bit. invalidateAll sets bit 0x2, and executeBindings reloads
 * the image when either bit is set, after taking and clearing the flags under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.BR;
import com.welratro.android.R;
import com.welratro.android.ui.widget.MyImageView;
import com.google.android.material.button.MaterialButton;

import creation.MaterialDetail;

public final class DialogBinding extends DialogBindingBase {
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public DialogBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Seven slots: root, image, close icon, container, title, a second filter image and the
        // positive button.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private DialogBinding(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        super(component, view, (MaterialButton) bindings[6], (ImageFilterView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4]);
        LinearLayoutCompat container = (LinearLayoutCompat) bindings[3];
        ImageFilterView imageFilterView = (ImageFilterView) bindings[5];
        imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MaterialDetail material = this.material;
        // Example: after setMaterial on a bound dialog the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the image is reloaded. With flags 0, nothing is touched.
        boolean changed = (dirtyFlags & 0x3L) != 0L;
        String imgUrl = null;
        // With a null material the URL stays null, and loadImage is still called with it.
        if (changed && material != null) {
            imgUrl = material.getImgUrl();
        }
        if (changed) {
            MyImageView.loadImage(imageView, imgUrl);
        }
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
            case 0:
                return onChangeMaterial((MaterialDetail) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMaterial(MaterialDetail material, int fieldId) {
        // Field id 0 is data binding's whole-object change id. Any other property change returns
        // false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            setMaterial((MaterialDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setMaterial(@Nullable MaterialDetail material) {
        // Registering first moves the change listener from the old model to the new one before the
        // rebind is scheduled.
        updateRegistration(0, material);
        this.material = material;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_close, 2);
        viewIds.put(R.id.container, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.imageFilterView, 5);
        viewIds.put(R.id.dialog_btn_positive, 6);
    }
}
