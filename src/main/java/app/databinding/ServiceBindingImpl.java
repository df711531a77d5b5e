/*
 * Concrete service tile binding that shows a MaterialDetail: its image URL is loaded into the
 * image view and the icon is visible only when isVip() is true. setVariable stores and observes
 * the model and sets bit 1; changes the model reports also set bit 1; invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock and recomputes both view values
 * whenever either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.ui.widget.MyImageView;

import creation.MaterialDetail;
import com.welratro.android.BR;

public final class ServiceBindingImpl extends ServiceBinding {
    public long dirtyFlags;

    public ServiceBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Three slots with no id map, so every bound view is found by its binding tag.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (IncludedLayouts) null, (SparseIntArray) null));
    }

    // The views are mapped once and handed on, so that super() can take them.
    private ServiceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (ImageFilterView) bindings[1], (AppCompatImageView) bindings[2]);
        // Starts with every bit set; invalidateAll below replaces it with 2.
        this.dirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        this.serviceImage.setTag((Object) null);
        this.serviceIcon.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full rebind; bit 1 is kept for model changes.
            this.dirtyFlags = 2;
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
        // Only variable id 3 is accepted; any other id returns false.
        if (3 != i) {
            return false;
        }
        MaterialDetail materialDetail = (MaterialDetail) obj;
        // Registers the model as observed field 0 so its change notifications reach onFieldChange.
        updateRegistration(0, materialDetail);
        this.serviceModel = materialDetail;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeServiceModel((MaterialDetail) obj, i2);
    }

    private boolean onChangeServiceModel(MaterialDetail materialDetail, int i) {
        // Only property id 0, sent when all properties changed, marks the model dirty; other ids
        // return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int i;
        long j;
        String str;
        boolean isVip;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MaterialDetail materialDetail = this.serviceModel;
        // Mask 3 covers the model bit and the full-rebind bit.
        if ((j & 3) != 0) {
            if (materialDetail != null) {
                str = materialDetail.getImgUrl();
                isVip = materialDetail.isVip();
            } else {
                // A null model gives a null URL and isVip false, which hides the icon.
                str = null;
                isVip = false;
            }
            if ((j & 3) != 0) {
                // Adds bit 8 when isVip is true and bit 4 otherwise, in the local copy only; the
                // stored flags stay cleared.
                j |= isVip ? 8 : 4;
            }
            // 0 is View.VISIBLE and 8 is View.GONE; for example isVip false gives 8, which removes
            // the icon from the layout.
            if (isVip) {
                i = 0;
            } else {
                i = 8;
            }
        } else {
            str = null;
            // Nothing dirty: these values are never applied, because the block below is skipped.
            i = 0;
        }
        if ((j & 3) != 0) {
            MyImageView.loadImage(this.serviceImage, str);
            this.serviceIcon.setVisibility(i);
        }
    }
}
