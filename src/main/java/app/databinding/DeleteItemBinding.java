/*
 * Binds a RecommendMovie to a list cell that shows a cover image and a name, with a delete icon
 * found by view id. setVariable stores the model and sets dirty bit 0x1, and invalidateAll sets
 * bit 0x2. A rebind request leads to executeBindings, which takes and clears the flags under the
 * object lock and then pushes the image URL and name to the views. The constructor's invalidateAll
 * leaves bit 0x2 set, so the first pass always binds.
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
import com.welratro.android.ui.widget.MyImageView;

import app.model2.RecommendMovie;

public final class DeleteItemBinding extends ImageTextBinding2 {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.iv_del, 3);
    }

    public DeleteItemBinding(@NonNull View view, @Nullable DataBindingComponent bindings) {
        // The count 4 sizes the array: slot 0 is the root ConstraintLayout, 1 the image, 2 the
        // text and 3 the delete icon.
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 4, null, viewIds));
    }

    private DeleteItemBinding(@Nullable DataBindingComponent bindings, @NonNull View root, @NonNull Object[] bindingArray) {
        super(bindings, root, (MyImageView) bindingArray[1], (AppCompatTextView) bindingArray[2]);
        ImageFilterView deleteIcon = (ImageFilterView) bindingArray[3];
        image.setTag(null);
        ((ConstraintLayout) bindingArray[0]).setTag(null);
        text.setTag(null);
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
            // Copying and then zeroing under the lock lets setVariable mark new changes while
            // binding runs. Those changes land in the field and are picked up by the next pass.
            this.dirtyFlags = 0L;
        }
        RecommendMovie viewModel = this.viewModel;
        String coverUrl = null;
        String name = null;
        boolean hasAvatar = (dirtyFlags & 0x3L) != 0L;
        // A null model still passes the dirty check, so the views receive null values rather than
        // being skipped.
        boolean hasTicket = hasAvatar && viewModel != null;
        if (hasTicket) {
            coverUrl = viewModel.getImg();
            name = viewModel.getName();
        }
        if (hasAvatar) {
            MyImageView.loadImage(image, coverUrl, false, 15);
            TextViewBindingAdapter.setText(text, name);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable0) {
        if (BR.data == variableId) {
            this.viewModel = (RecommendMovie) variable0;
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
