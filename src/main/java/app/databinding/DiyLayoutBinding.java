/*
 * Base binding that holds the upload image view and the two included layout bindings, and reserves
 * two observable local field slots for the included bindings, whose changes a subclass handles in
 * onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DiyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivUpload;
    @NonNull
    public final SelectDialogBinding diyContainer;
    @NonNull
    public final VideoPlayerBinding diyEmpty;

    public DiyLayoutBinding(Object _bindingComponent, View _root, AppCompatImageView ivUpload,
            SelectDialogBinding diyContainer, VideoPlayerBinding diyEmpty) {
        // The 2 is the number of local field slots, matching local field ids 0 and 1 as used by
        // DiyFragmentBinding.
        super(_bindingComponent, _root, 2);
        this.ivUpload = ivUpload;
        this.diyContainer = diyContainer;
        this.diyEmpty = diyEmpty;
    }
}
