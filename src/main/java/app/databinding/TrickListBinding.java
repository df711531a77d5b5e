/*
 * Wires a layout with a ConstraintLayout root to the four views TrickBaseBinding holds, found by
 * id. It accepts a LoginInfo under BR.data but renders nothing from it, so executeBindings only
 * clears the dirty flags. onFieldChange routes slot 0 changes to onChangeUser, which marks bit
 * 0x1; invalidateAll sets 0x2.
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
import androidx.recyclerview.widget.RecyclerView;

import app.login.model.LoginInfo;
import com.welratro.android.BR;
import com.welratro.android.R;

public final class TrickListBinding extends TrickBaseBinding {
    public TrickListBinding(@NonNull View root,
                            @Nullable DataBindingComponent parentBinding) {
        // Six slots: root at 0, then top, iv_trick, tv_trick, tv_count and rv_creation at 1 to 5.
        this(
                parentBinding, root, mapBindings(
                        parentBinding, root, 6,
                        null, sViewsWithIds
                )
        );
    }

    private TrickListBinding(DataBindingComponent parentBinding, View root, Object[] boundObjects) {
        // Mapping example: rv_creation in slot 5 becomes creationList, tv_count in slot 4 becomes
        // countText, and tv_trick in slot 3 becomes trickText; slot 1 is not passed on.
        super(
                parentBinding, root, (ImageFilterView) boundObjects[2], (RecyclerView) boundObjects[5], (AppCompatTextView) boundObjects[4], (AppCompatTextView) boundObjects[3]
        );
        mDirtyFlags = -1L;
        ((ConstraintLayout) boundObjects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.welratro.android.R.id.iv_trick, 2);
        sViewsWithIds.put(com.welratro.android.R.id.tv_trick, 3);
        sViewsWithIds.put(com.welratro.android.R.id.tv_count, 4);
        sViewsWithIds.put(com.welratro.android.R.id.rv_creation, 5);
    }

    @Override

    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.data, and false for any other id.
        boolean variableSet = true;
        // A value of another type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            // the value is only type-checked; this layout binds nothing from it
            LoginInfo user = (LoginInfo) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit, kept apart from the 0x1 that onChangeUser
            // sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((app.login.model.LoginInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(app.login.model.LoginInfo User, int fieldId) {
        // Only field id 0, a change to all properties, sets 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
