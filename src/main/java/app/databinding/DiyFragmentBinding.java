/*
 * Binds a ConstraintLayout root that includes two child layouts, and registers each included
 * binding as a contained binding so rebinds, pending state, invalidation and the lifecycle owner
 * pass from this binding to them. The static block records where the includes sit and which id to
 * look up, and the constructor casts the mapped slots into DiyLayoutBinding. Change callbacks from
 * the two children set separate dirty bits. executeBindings clears this object's bits before
 * running the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welratro.android.R;

public final class DiyFragmentBinding extends DiyLayoutBinding {

    /**
     * Describes the included layouts inside the root; index 0 in setIncludes refers to the root
     * view whose children are searched.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Four is the number of binding slots, matching the count passed to mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        INCLUDES = includedLayouts;
        String[] layoutNames = new String[2];
        layoutNames[0] = "view_diy_empty";
        layoutNames[1] = "view_diy_container";
        int[] indexes = new int[2];
        // Slot 1 receives the binding of view_diy_empty and slot 2 that of view_diy_container; the
        // constructor's casts depend on this order.
        indexes[0] = 1;
        indexes[1] = 2;
        int[] layoutIds = new int[2];
        layoutIds[0] = R.layout.view_diy_empty;
        layoutIds[1] = R.layout.view_diy_container;
        includedLayouts.setIncludes(0, layoutNames, indexes, layoutIds);
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // The upload image view is found by id and placed in slot 3.
        viewIds.put(R.id.iv_upload, 3);
    }

    public DiyFragmentBinding(@NonNull View root, @Nullable DataBindingComponent _bindingComponent) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private DiyFragmentBinding(
            DataBindingComponent component, View view, Object[] children) {
        // Slot 2 (view_diy_container) is cast to SelectDialogBinding and slot 1 (view_diy_empty)
        // to VideoPlayerBinding, so the layouts behind those includes must produce these binding
        // types.
        super(component, view, (AppCompatImageView) children[3], (SelectDialogBinding) children[2],
                (VideoPlayerBinding) children[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) children[0]).setTag(null);
        // Links each child to this binding so the child's rebind requests are routed through this
        // one.
        setContainedBinding(this.diyContainer);
        setContainedBinding(this.diyEmpty);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Each included binding evaluates its own expressions after this binding's flags have been
        // cleared.
        ViewDataBinding.executeBindingsOn(this.diyEmpty);
        ViewDataBinding.executeBindingsOn(this.diyContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so the method returns true even
        // when this binding's own flags are zero but a child is dirty.
        if (this.diyEmpty.hasPendingBindings()) {
            return true;
        }
        if (this.diyContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; 0x1 and 0x2 are set by the container and empty-view
            // callbacks below.
            this.dirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind reaches the included layouts.
        this.diyEmpty.invalidateAll();
        this.diyContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the container and 1 the empty view, the two slots reserved by
        // DiyLayoutBinding; any other id reports no change.
        if (localFieldId == 0) {
            return onChangeDiyContainer(
                    (SelectDialogBinding) object, fieldId);
        } else if (localFieldId != 1) {
            return false;
        } else {
            return onChangeDiyEmpty((
                    VideoPlayerBinding) object, fieldId);
        }
    }

    private boolean onChangeDiyContainer(
            SelectDialogBinding selectDialogBinding, int fieldId) {
        // Only field id 0, which stands for the whole object, marks the container dirty; other
        // field ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDiyEmpty(
            VideoPlayerBinding videoPlayerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included layouts observe against the same lifecycle as
        // this one.
        this.diyEmpty.setLifecycleOwner(lifecycleOwner);
        this.diyContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
