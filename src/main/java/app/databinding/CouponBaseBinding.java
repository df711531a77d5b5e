/*
 * Declares seven non-null views for a concrete subclass to supply. The constructor's parameter
 * order (ivTop, btnPositive, tvCurPrice, tvOldPrice, tvUsers, tvTimeH, tvTimeM) differs from the
 * field declaration order, so subclasses must pass views positionally in that order. With 0
 * observable local fields passed to the superclass, nothing is watched for changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CouponBaseBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    @NonNull
    public final MaterialButton btnPositive;
    @NonNull
    public final AppCompatImageView ivTop;
    @NonNull
    public final AppCompatTextView tvCurPrice;
    @NonNull
    public final AppCompatTextView tvOldPrice;
    @NonNull
    public final AppCompatTextView tvTimeH;
    @NonNull
    public final AppCompatTextView tvTimeM;
    @NonNull
    public final AppCompatTextView tvUsers;

    public CouponBaseBinding(Object bindingComponent, View root, AppCompatImageView ivTop, MaterialButton btnPositive, AppCompatTextView tvCurPrice, AppCompatTextView tvOldPrice, AppCompatTextView tvUsers, AppCompatTextView tvTimeH, AppCompatTextView tvTimeM) {
        super(bindingComponent, root, 0);
        this.ivTop = ivTop;
        this.btnPositive = btnPositive;
        this.tvCurPrice = tvCurPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvUsers = tvUsers;
        this.tvTimeH = tvTimeH;
        this.tvTimeM = tvTimeM;
    }
}
