/*
 * Wires a home screen whose root is a SwipeRefreshLayout and which holds four included child
 * bindings. It has no variables and binds no values itself. executeBindings clears its own flags
 * and makes each child run its pending bindings, and hasPendingBindings checks this binding first
 * and then each child. invalidateAll and setLifecycleOwner fan out to the same four children. A
 * child change reported through onFieldChange sets one dirty bit per child, so this binding counts
 * as pending until its next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welratro.android.R;

public final class HomeBinding extends RefreshListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public HomeBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Eleven slots: 0 to 3 are the root and the three parents of the includes, 4 to 7 are the
        // included child bindings, and 8 to 10 are views found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, includedLayouts, viewIds));
    }

    private HomeBinding(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        super(component, view, (LinearLayoutCompat) bindings[8], (LinearLayoutCompat) bindings[3], (ButtonBinding) bindings[7], (AppCompatImageView) bindings[9], (SwipeRefreshLayout) bindings[0], (DualIconBinding) bindings[4], (AvatarImageBinding2) bindings[6], (FourPanelBindingBase) bindings[5]);
        LinearLayoutCompat bannerAdContainer = (LinearLayoutCompat) bindings[10];
        bottomLayout.setTag(null);
        // setContainedBinding makes this binding the container of each included child, so a rebind
        // requested by a child is forwarded here.
        setContainedBinding(toolbar);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        refreshLayout.setTag(null);
        setContainedBinding(emptyState);
        setContainedBinding(errorState);
        setContainedBinding(loadingState);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // All dirty bits from 0x1 to 0x10 are dropped here. None of them selects a view
            // update; they only keep hasPendingBindings true until this pass.
            dirtyFlags = 0L;
        }
        // Children run in this fixed order: empty, loading, error, then toolbar.
        ViewDataBinding.executeBindingsOn(emptyState);
        ViewDataBinding.executeBindingsOn(loadingState);
        ViewDataBinding.executeBindingsOn(errorState);
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are read under the lock; the children are asked only after it is
            // released.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 sits above the four child-change bits (0x1, 0x2, 0x4 and 0x8), so a full
            // invalidation never overlaps them.
            dirtyFlags = 16L;
        }
        // Children are invalidated before this binding requests its own rebind, so they are
        // already dirty when the pass calls executeBindingsOn on them.
        emptyState.invalidateAll();
        loadingState.invalidateAll();
        errorState.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to each child lets their lifecycle-aware bindings follow the same
        // owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to the float, top, tricks and vip children. Each handler sets
        // its own bit for field id 0, the whole-object change, and returns false for other fields.
        switch (localFieldId) {
            case 0:
                return onChangeFloat((AvatarImageBinding2) object, fieldId);
            case 1:
                return onChangeTop((DualIconBinding) object, fieldId);
            case 2:
                return onChangeTricks((FourPanelBindingBase) object, fieldId);
            case 3:
                return onChangeVip((ButtonBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFloat(AvatarImageBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTop(DualIconBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTricks(FourPanelBindingBase binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVip(ButtonBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        // Example: slot 3 is a parent holding two includes, view_home_float in slot 6 and
        // view_get_vip in slot 7. Slots 1 and 2 each hold a single include.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[] {
            "view_home_top"
        }, new int[] {
            4
        }, new int[] {
            R.layout.view_home_top
        });
        includedLayouts.setIncludes(2, new String[] {
            "view_home_tricks"
        }, new int[] {
            5
        }, new int[] {
            R.layout.view_home_tricks
        });
        includedLayouts.setIncludes(3, new String[] {
            "view_home_float", "view_get_vip"
        }, new int[] {
            6, 7
        }, new int[] {
            R.layout.view_home_float, R.layout.view_get_vip
        });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.container, 8);
        viewIds.put(R.id.iv_service, 9);
        viewIds.put(R.id.container_banner_ad, 10);
    }
}
