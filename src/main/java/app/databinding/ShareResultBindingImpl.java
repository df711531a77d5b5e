/*
 * Concrete data binding that maps a layout rooted at a LinearLayoutCompat and hands five of its
 * child views to ShareDialogBinding's fields. The public constructor maps the view tree once and
 * chains to a private constructor, so the one array serves both the super call and the root.
 * Invalidation sets one dirty bit and queues a rebind, and executeBindings just clears it. No
 * variables are stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.material.button.MaterialButton;
import com.welratro.android.R;

public final class ShareResultBindingImpl extends ShareDialogBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // R.id.top takes index 1, R.id.iv 2, R.id.tv_diy_tip 3, R.id.btn_down 4 and R.id.btn_share
        // 5; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.welratro.android.R.id.iv, 2);
        sViewsWithIds.put(com.welratro.android.R.id.tv_diy_tip, 3);
        sViewsWithIds.put(com.welratro.android.R.id.btn_down, 4);
        sViewsWithIds.put(com.welratro.android.R.id.btn_share, 5);
    }

    /**
     * dirty flag
     */
    public long mDirtyFlags = -1;

    public ShareResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root plus five ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private ShareResultBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Traced through the table above: index 4 becomes btnLeft, 5 becomes btnRight, 2 becomes
        // imageFilter, 1 becomes titleAction and 3 becomes textLabel; a view of another type at
        // any of these indices fails the cast.
        super(bindingComponent, root, (MaterialButton) bindings[4], (MaterialButton) bindings[5], (ImageFilterView) bindings[2], (TitleActionView) bindings[1], (AppCompatTextView) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding as the root's tag.
        setRootTag(root);
        // Runs after field initialisers, so the -1 default becomes 1 before the rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the fields set in the constructor are never updated here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ShareDialogBinding reserves no observable fields, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing the value.
        return true;
    }
}
