/*
 * Binds an ItemAction model to an image view and a name text in a three-view layout. setVariable
 * stores the model, registers for its change notifications and sets bit 1 of dirtyFlags, and
 * invalidateAll sets bit 2. Both then request a rebind, after which executeBindings copies the
 * drawable and the title into the views. Whole-object change notifications from the model reach
 * onFieldChange and set bit 1 again, so the next pass rereads both values.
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

public final class AvatarInfoBinding extends AvatarItemBinding {

    /**
     * Bit 1 marks a new or changed model and bit 2 a full invalidation. The constructor's call to
     * invalidateAll replaces the -1 start value with 2.
     */
    public long dirtyFlags = -1L;

    public AvatarInfoBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, the image at 1 and the name text at 2. All three are found
        // through their binding tags, since no id table is passed.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private AvatarInfoBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        // Clearing the tags removes the binding markers that mapBindings used, and setRootTag then
        // lets the root view lead back to this binding.
        this.avatarImage.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long local = 0L;
        // The flags are taken and zeroed under the lock, so a setVariable on another thread during
        // binding sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            local = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemAction viewModelOb = this.mViewModel;
        String localViewModelTitle = null;
        Drawable localViewModelDrawable = null;

        // Mask 3 covers both bits. Right after construction dirtyFlags is 2, and 2 & 3 = 2, so the
        // views are set even before any model is given.
        if ((local & 3L) != 0) {
            // With no model both locals stay null, so the image is cleared and the name text is
            // set to null.
            if (viewModelOb != null) {
                // read viewModel.title
                localViewModelTitle = viewModelOb.getTitle();
                // read viewModel.drawable
                localViewModelDrawable = viewModelOb.getDrawable();
            }
            if ((local & 3L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.avatarImage, localViewModelDrawable);
                TextViewBindingAdapter.setText(this.nameText, localViewModelTitle);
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
        // Any other variable id is refused with false and leaves the flags untouched.
        if (BR.data == variableId) {
            ItemAction viewModel = (ItemAction) object;
            // Slot 0 matches the case handled in onFieldChange. Passing null drops the listener on
            // the previous model, and the next pass clears both views.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ItemAction) object, fieldChangeFlags);
        }
        return false;
    }
    /**
     * A notification that names a single property returns false and schedules nothing, so only
     * whole-object changes refresh the title and drawable.
     */
    private boolean onChangeViewModel(ItemAction ViewModel, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
