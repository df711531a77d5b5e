/*
 * Binds an ItemModel to a cell with a filter image and a title text. setVariable stores the model
 * under BR.data and sets dirty bit 0x1, and invalidateAll sets 0x2. When either bit is set,
 * executeBindings takes and clears the flags under the lock, loads the model's cover URL into the
 * image and passes null as the title text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welratro.android.ui.widget.MyImageView;

import app.item.ItemModel;
import com.welratro.android.BR;

public final class ItemBinding extends FilterImageItemBinding {
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView titleView;

    public ItemBinding(@NonNull View view, @Nullable DataBindingComponent bindings) {
        // Three slots: 0 is the root ConstraintLayout, 1 the image and 2 the title, all reached
        // through binding tags because no id map is passed.
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 3, null, null));
    }

    private ItemBinding(@Nullable DataBindingComponent bindings, @NonNull View root, @NonNull Object[] bindingArray) {
        super(bindings, root, (ImageFilterView) bindingArray[1]);
        image.setTag(null);
        ((ConstraintLayout) bindingArray[0]).setTag(null);
        titleView = (AppCompatTextView) bindingArray[2];
        titleView.setTag(null);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemModel item = this.item;
        String coverUrl = null;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the first
        // pass binds. If setVariable adds 0x1 before that pass, the flags are 0x3 and one pass
        // covers both.
        boolean hasImageLoad = (dirtyFlags & 0x3L) != 0L;
        // A null model leaves the URL null, and loadImage still receives it.
        boolean hasTicket = hasImageLoad && item != null;
        if (hasTicket) {
            coverUrl = item.getCoverUrl();
        }
        if (hasImageLoad) {
            MyImageView.loadImage(image, coverUrl);
            TextViewBindingAdapter.setText(titleView, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable0) {
        if (BR.data == variableId) {
            this.item = (ItemModel) variable0;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
