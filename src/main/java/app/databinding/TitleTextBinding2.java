/*
 * Binds an ItemAction's title into a layout whose root is itself the text view. setVariable stores
 * the model, listens to it and sets bit 1 of dirtyFlags, and invalidateAll sets bit 2.
 * executeBindings then writes the title. Whole-object change notifications from the model set bit
 * 1 again, so the title is reread on the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.ItemAction;
import com.welratro.android.BR;

public final class TitleTextBinding2 extends TitleBinding2 {

    /**
     * Bit 1 marks a model that was set or changed, and bit 2 a full invalidation. The constructor
     * replaces -1 with 2.
     */
    public long dirtyFlags = -1L;

    public TitleTextBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // One slot and no id table means slot 0 is the root, so the layout's root must be an
        // AppCompatTextView or the cast throws.
        super(bindingComponent, view,
                (AppCompatTextView) 
                ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long local = 0L;
        // Taking and zeroing the flags under the lock keeps a concurrent setVariable's bit for the
        // next pass.
        synchronized (this) {
            local = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemAction viewModelOb = this.mViewModel;
        String localViewModelTitle = null;

        // After construction 2 & 3 = 2, so the text is written once even with no model, as null.
        if ((local & 3L) != 0) {
            if(viewModelOb != null) {
                // read viewModel.title
                localViewModelTitle = viewModelOb.getTitle();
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
        // Any other id returns false and marks nothing dirty.
        if (BR.data == variableId) {
            ItemAction viewModel = (ItemAction) object;
            // Slot 0 matches the case in onFieldChange, and a null model drops the previous
            // listener.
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
     * Notifications for a single property return false and trigger no rebind. Only whole-object
     * changes refresh the title.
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
