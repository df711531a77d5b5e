/*
 * Binds a layout whose root is a LinearLayoutCompat with three children located by id, and which
 * declares no variables or expressions. The public constructor maps the view tree into a four-slot
 * array, and the private one reads the slots, clears the root's tag and schedules a first pass
 * through invalidateAll. After that, the rebind cycle only sets and clears one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.ui.widget.CusCircleProgress;
import com.welratro.android.ui.widget.TitleActionView;
import com.welratro.android.R;

public final class CircleProgressBinding2 extends CircleProgressBindingBase  {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, so the three children take
     * slots 1 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.welratro.android.R.id.iv, 2);
        sViewsWithIds.put(com.welratro.android.R.id.circle_progress, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public CircleProgressBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private CircleProgressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view);
        CusCircleProgress circleProgress = (CusCircleProgress) bindings[3];
        ImageFilterView iv = (ImageFilterView) bindings[2];
        TitleActionView top = (TitleActionView) bindings[1];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Locks because setters and rebinds may touch the flags from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
