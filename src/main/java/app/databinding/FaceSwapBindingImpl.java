/*
 * Concrete face-swap binding that maps the inflated views, tracks one FaceImageItem variable and
 * loads its face image URL into the image view. setVariable stores the item, registers it as
 * observed field 0 and sets dirty bit 1; onFieldChange sets the same bit when the item reports a
 * change; invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock,
 * then loads the image whenever either bit was set, so a missing item loads a null URL.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.BR;
import com.welratro.android.R;
import com.welratro.android.ui.widget.MyImageView;

import creation.FaceImageItem;

public final class FaceSwapBindingImpl extends FaceSwapBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 means the model changed and bit 2 means a full rebind was requested; reads and writes
     * happen under the instance lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Views without a binding tag are found by their id through this map.
        sparseIntArray.put(R.id.iv_face_swap, 2);
    }

    public FaceSwapBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree once and returns an array of 3 slots, filled from
        // binding tags and from the id map.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (IncludedLayouts) null, viewIdMap));
    }

    // The views are mapped once and handed on, so that super() can take them.
    private FaceSwapBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageFilterView) bindings[1]);
        // Starts with every bit set; invalidateAll below replaces it with the full-rebind bit 2.
        this.dirtyFlags = -1;
        // Clearing the tag removes the binding tag left by inflation; only the root is re-tagged,
        // by setRootTag.
        this.faceSwapImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Schedules the first bind, so the image is loaded even if no item is ever set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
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
        // Only variable id 3 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (3 != i) {
            return false;
        }
        FaceImageItem faceImageItem = (FaceImageItem) obj;
        // Registers the item as observed field 0 so its change notifications reach onFieldChange.
        updateRegistration(0, faceImageItem);
        this.faceSwapModel = faceImageItem;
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
        return onChangeFaceSwapModel((FaceImageItem) obj, i2);
    }

    private boolean onChangeFaceSwapModel(FaceImageItem faceImageItem, int i) {
        // Only property id 0, which the library sends when all properties changed, marks the model
        // dirty; other ids return false.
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
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FaceImageItem faceImageItem = this.faceSwapModel;
        // Mask 3 covers the model bit and the full-rebind bit; for example flags 2 with a null
        // item give str null.
        if ((j & 3) == 0 || faceImageItem == null) {
            str = null;
        } else {
            str = faceImageItem.getFaceImg();
        }
        // Skipped when nothing was dirty, so a rebind without pending changes does not reload the
        // image.
        if ((j & 3) != 0) {
            MyImageView.loadImage(this.faceSwapImage, str);
        }
    }
}
