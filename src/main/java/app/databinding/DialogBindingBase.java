package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import creation.MaterialDetail;

/**
 * Base of the Pro material tip dialog: the positive button, the background image, the close icon
 * and the title, with the material as its one variable.
 */
public abstract class DialogBindingBase extends ViewDataBinding {
    @Bindable
    public MaterialDetail material;

    @NonNull
    public final MaterialButton dialogBtnPositive;

    @NonNull
    public final ImageFilterView imageView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatTextView tvTitle;

    public DialogBindingBase(Object _bindingComponent, View _root, MaterialButton dialogBtnPositive, ImageFilterView imageView, AppCompatImageView ivClose, AppCompatTextView tvTitle) {
        // One observable local field, for the material.
        super(_bindingComponent, _root, 1);
        this.dialogBtnPositive = dialogBtnPositive;
        this.imageView = imageView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    public abstract void setMaterial(@Nullable MaterialDetail material);
}
