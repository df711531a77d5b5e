/*
 * Shows an ItemAction's drawable and title in an image view and a text view. setVariable stores
 * the action under BR.data and registers it as local field 0, and a whole-object change notice
 * from it sets the same dirty bit again. executeBindings then reads the title and drawable once
 * and pushes both to the views. Bit 0x1 tracks the action and 0x2 a full invalidation, and either
 * one triggers the same update.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.ItemAction;
import com.welratro.android.BR;

public final class ImageTextItemBinding extends ImageTextItemBindingBase  {

    // dirty bits: 0x1 viewState, 0x2 invalidateAll
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView imageView;

    public ImageTextItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root LinearLayoutCompat, the image view and the title text view, all
        // found by binding tags because no id table is passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ImageTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Slot 2 is handed to the base class, which is why tvTitle can have its tag cleared below.
        super(bindingComponent, view, (AppCompatTextView) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; on its own it satisfies the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered ItemAction, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((ItemAction) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(ItemAction ViewState, int fieldId) {
        // Field id 0 is the whole-object notice; notices for single properties return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        if (BR.data == variableId) {
            ItemAction ViewState = (ItemAction) variable;
            // Registers the new action as local field 0, replacing any earlier registration, so
            // its change notices reach onFieldChange.
            updateRegistration(0, ViewState);
            this.itemAction = ViewState;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so changes that arrive during the update
        // schedule a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewStateTitle = null;
        Drawable viewStateDrawable = null;
        ItemAction viewState = itemAction;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null action leaves both values null, and null is what both setters then
                // receive.
                if (viewState != null) {
                    viewStateTitle = viewState.getTitle();
                    viewStateDrawable = viewState.getDrawable();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewStateDrawable);
            TextViewBindingAdapter.setText(this.tvTitle, viewStateTitle);
        }
    }
}
