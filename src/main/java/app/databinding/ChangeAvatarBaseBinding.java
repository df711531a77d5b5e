/*
 * Declares the views a concrete binding must supply: two MaterialButtons and an ImageFilterView,
 * passed positionally in the order btnChange, btnConfirm, ivContent. Passing 0 to the superclass
 * means no observable local fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ChangeAvatarBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnChange;
    @NonNull
    public final MaterialButton btnConfirm;
    @NonNull
    public final ImageFilterView ivContent;

    public ChangeAvatarBaseBinding(Object bindingComponent, View root, MaterialButton btnChange, MaterialButton btnConfirm, ImageFilterView ivContent) {
        super(bindingComponent, root, 0);
        this.btnChange = btnChange;
        this.btnConfirm = btnConfirm;
        this.ivContent = ivContent;
    }
}
