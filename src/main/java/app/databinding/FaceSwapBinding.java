/*
 * Abstract holder for one face image view and a bindable face item; it reserves one observed-field
 * slot so a subclass can react when that item reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import creation.FaceImageItem;

public abstract class FaceSwapBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView faceSwapImage;

    @Bindable
    public FaceImageItem faceSwapModel;

    public FaceSwapBinding(Object _bindingComponent, View _root, ImageFilterView imageFilterView) {
        // One observed field; the subclass uses slot 0 for the face item.
        super(_bindingComponent, _root, 1);
        this.faceSwapImage = imageFilterView;
    }
}
