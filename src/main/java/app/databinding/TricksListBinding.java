/*
 * Binds a ConstraintLayout screen with a title bar, two RecyclerViews and a count text, all
 * located by id. It accepts a LoginInfo under BR.data, and a whole-object notice on local field 0
 * sets bit 0x1. executeBindings writes nothing to the views, so data changes only toggle dirty
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.ui.widget.TitleActionView;
import com.welratro.android.BR;
import com.welratro.android.R;

import app.login.model.LoginInfo;

public final class TricksListBinding extends TricksListBindingBase  {

    /**
     * Slots 1 to 4 hold the title view, the tricks list, the count text and the creation list,
     * mapped by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.welratro.android.R.id.rv_tricks, 2);
        sViewsWithIds.put(com.welratro.android.R.id.tv_count, 3);
        sViewsWithIds.put(com.welratro.android.R.id.rv_creation, 4);
    }
    public long mDirtyFlags = -1L;

    public TricksListBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root and the four views mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private TricksListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The base class receives slots 4, 2 and 3: the creation list, the tricks list and the
        // count text.
        super(bindingComponent, view, (RecyclerView) bindings[4], (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[3]);
        TitleActionView top = (TitleActionView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; 0x1 is set by onChangeData.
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
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((LoginInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LoginInfo Data, int fieldId) {
        // Only a whole-object notice (field id 0) sets a bit; property notices return false and
        // request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // the value is only type-checked; this layout binds nothing from it
            LoginInfo Data = (LoginInfo) variable;
        }
        else {
            variableSet = false;
        }
            // True only for BR.data; a value of another type under that id throws
            // ClassCastException at the cast.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Nothing from the data is bound, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
