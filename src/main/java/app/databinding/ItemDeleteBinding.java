/*
 * Binds a RecommendMovie's name into the title text of a row that also holds an image and a delete
 * image. setVariable stores the model and sets bit 1 of dirtyFlags, invalidateAll sets bit 2, and
 * executeBindings then writes the name into the text view. The model is never registered for
 * change notifications, so a new name only shows after setVariable or invalidateAll is called
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welratro.android.BR;
import com.welratro.android.R;
import app.model2.RecommendMovie;

public final class ItemDeleteBinding extends TitleModelBinding {

    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array:
     * iv to 2 and iv_del to 3.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv, 2);
        viewIds.put(R.id.iv_del, 3);
    }

    /**
     * Bit 1 means a new model and bit 2 a full invalidation. The constructor's call to
     * invalidateAll replaces -1 with 2.
     */
    public long dirtyFlags = -1L;

    public ItemDeleteBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root at 0, the title text at 1 (found by its binding tag), and the two
        // images taken from the id table.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private ItemDeleteBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[1]);
        // views without a field are only type-checked
        ImageFilterView image = (ImageFilterView) bindings[2];
        ImageFilterView deleteImage = (ImageFilterView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the markers that mapBindings read, and setRootTag lets the
        // root view be mapped back to this binding.
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long local = 0L;
        synchronized (this) {
            local = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecommendMovie viewModelOb = this.mModel;
        String localViewModelTitle = null;

        // A flag value of 1 (model set) or 2 (after construction) gives a nonzero result with mask
        // 3, so the title is written. A null model writes null text.
        if ((local & 3L) != 0) {
            if(viewModelOb != null) {
                // read model.name
                localViewModelTitle = viewModelOb.getName();
            }
            if ((local & 3L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, localViewModelTitle);
            }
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Any other id returns false. A null object is stored as given, and the title is cleared
        // on the next pass.
        if (BR.data == variableId) {
            this.mModel = (RecommendMovie) object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        // No fields are registered, so every change notification is ignored.
        return false;
    }
}
