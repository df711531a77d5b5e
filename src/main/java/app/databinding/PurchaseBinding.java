/*
 * Binds the purchase screen. The public constructor maps ten slots from the view tree; the private
 * one passes the purchase button, image views, player view and RecyclerView to PlayerBinding and
 * binds the included layout in slot 2 through SixTextBinding. Variable id 3 is routed to setItem,
 * and onFieldChange maps local field 0, cast to LoginInfo, to the 0x1 dirty bit. executeBindings
 * only clears the dirty bits, so the rebind cycle updates no views itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;

import app.login.model.LoginInfo;

public final class PurchaseBinding extends PlayerBinding {

    /**
     * Slot indexes for views found by id; slots 0 to 2 have no entry here, and the constructor
     * treats 0 and 1 as ConstraintLayouts and 2 as the root of an included layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.player_view, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.btn_Purchase, 6);
        sViewsWithIds.put(R.id.tv_agreement, 7);
        sViewsWithIds.put(R.id.tv_privacy, 8);
        sViewsWithIds.put(com.welratro.android.R.id.top, 9);
    }

    public PurchaseBinding(@NonNull View root, @Nullable DataBindingComponent _bindingComponent) {
        // Ten slots cover indexes 0 to 9, the highest being the top image at slot 9.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PurchaseBinding(DataBindingComponent component, View view, Object[] children) {
        super(component, view, (MaterialButton) children[6], (AppCompatImageView) children[4],
                (StyledPlayerView) children[3], (RecyclerView) children[5], (AppCompatImageView) children[9]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) children[0]).setTag(null);
        ((ConstraintLayout) children[1]).setTag(null);
        AppCompatTextView agreementText = (AppCompatTextView) children[7];
        AppCompatTextView privacyText = (AppCompatTextView) children[8];
        Object includedView = children[2];
        // The included view may be absent, so it is bound only when its slot is filled.
        if (includedView != null) {
            SixTextBinding.bind((View) includedView);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; 0x1 comes from onChangeItem.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((LoginInfo) object, fieldId);
    }

    private boolean onChangeItem(LoginInfo loginInfo, int fieldId) {
        // Only field id 0, a change to the whole object, marks the item dirty; other field ids
        // return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3 is the item; any other id returns false.
        if (3 != variableId) {
            return false;
        }
        setItem((LoginInfo) variable);
        return true;
    }

    @Override
    public void setItem(@Nullable LoginInfo item) {}
}
