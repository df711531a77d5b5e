/*
 * Binds one ContentItem to an image layout and loads its image URL through MyImageView.loadImage
 * during executeBindings. setVariable stores the item under BR.data, registers it for change
 * callbacks and sets dirty bit 0x1. invalidateAll sets bit 0x2, and onFieldChange sets 0x1 again
 * when the watched item reports a change.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welratro.android.ui.widget.MyImageView;

import app.avatar.result.ContentItem;
import com.welratro.android.BR;

public final class AvatarImageBinding extends ImageItemBinding2  {

    public AvatarImageBinding(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots, with the root ConstraintLayout at 0 and the image view at 1; no id map is
        // passed.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private AvatarImageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            );
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            ContentItem imageModel = (ContentItem) variable;
            // Registering under observable slot 0 is what routes the item's change events to
            // onFieldChange with localFieldId 0.
            updateRegistration(0, imageModel);
            this.mImageModel = imageModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 marks the item dirty; a change to any other property returns
                // false and leaves the image as it is.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change arriving during the
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItem imageModel = mImageModel;
        java.lang.String imageModelImageUrl = null;

        // Mask 0x3 covers both the item bit and the invalidate bit: after setVariable the flags
        // are 0x1 and after construction 0x2, and either way the URL is read. With a null item the
        // URL stays null, so loadImage receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (imageModel != null) {
                    // read imageModel.imageUrl
                    imageModelImageUrl = imageModel.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            MyImageView.loadImage(this.imageView, imageModelImageUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageModel
        flag 1 (0x2L): null
    flag mapping end*/
}
