/*
 * Concrete home screen binding that maps twelve view slots, including included layouts, and passes
 * its work on to the three nested bindings. It has no variables of its own: invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on the nested bindings as
 * well as on this one. Changes the children report through onFieldChange set bits 1, 2 and 4,
 * while bit 8 means a full rebind; executeBindings clears all bits and runs the children's pending
 * bindings directly.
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
import androidx.viewpager2.widget.ViewPager2;

import com.welratro.android.R;
import com.welratro.android.ui.widget.TitleListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class HomeScreenBindingImpl extends HomeScreenBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Registers which slots hold included layouts so that mapBindings builds a child binding
        // for each.
        IncludedLayouts layouts = new IncludedLayouts(12);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"view_home_top"}, new int[]{2}, new int[]{R.layout.view_home_top});
        layouts.setIncludes(1, new String[]{"view_home_float_free", "view_home_float"}, new int[]{3, 4}, new int[]{R.layout.view_home_float_free, R.layout.view_home_float});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Views without a binding tag are found by their id through this map.
        sparseIntArray.put(R.id.sr, 5);
        sparseIntArray.put(R.id.appBarLayout, 6);
        sparseIntArray.put(R.id.title_list, 7);
        sparseIntArray.put(R.id.tab, 8);
        sparseIntArray.put(R.id.viewpager, 9);
        sparseIntArray.put(R.id.iv_service, 10);
        sparseIntArray.put(R.id.container_banner_ad, 11);
    }

    public HomeScreenBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings walks the tree once, fills 12 slots and creates the child bindings for the
        // includes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includedLayouts, viewIdMap));
    }

    // The views are mapped once and handed on, so that super() can take them.
    private HomeScreenBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppBarLayout) bindings[6], (LinearLayoutCompat) bindings[1], (AppCompatImageView) bindings[10], (SwipeRefreshLayout) bindings[5], (TabLayout) bindings[8], (TitleListView) bindings[7], (DualIconBinding) bindings[2], (AvatarImageBinding2) bindings[4], (LinearTextBinding) bindings[3], (ViewPager2) bindings[9]);
        // Starts with every bit set; invalidateAll below replaces it with 8.
        this.dirtyFlags = -1;
        this.actionBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setContainedBinding makes each child hand its rebind requests to this parent, so
        // children rebind as part of this binding's pass.
        setContainedBinding(this.floatFreeInclude);
        setContainedBinding(this.floatInclude);
        setContainedBinding(this.homeTopInclude);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind bit; bits 1, 2 and 4 record change reports from the three
            // children.
            this.dirtyFlags = 8;
        }
        // Children hold their own dirty flags, so each must be invalidated too or
        // executeBindingsOn would find nothing pending in them.
        this.floatFreeInclude.invalidateAll();
        this.homeTopInclude.invalidateAll();
        this.floatInclude.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock; the children are then asked outside it, and
            // any one with pending work makes the result true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.floatFreeInclude.hasPendingBindings() || this.homeTopInclude.hasPendingBindings() || this.floatInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is floatInclude, slot 1 floatFreeInclude and slot 2 homeTopInclude; any other
        // slot returns false.
        if (i == 0) {
            return onChangeFloatInclude((AvatarImageBinding2) obj, i2);
        }
        if (i == 1) {
            return onChangeFloatFreeInclude((DualIconBinding) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeHomeTopInclude((LinearTextBinding) obj, i2);
    }

    private boolean onChangeFloatInclude(AvatarImageBinding2 avatarImageBinding2, int i) {
        // Only property id 0, sent when all properties changed, marks the child dirty; other ids
        // return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFloatFreeInclude(DualIconBinding dualIconBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHomeTopInclude(LinearTextBinding linearTextBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // All bits are cleared without being read, because no view of this layout depends on
            // them; the real work is done in the children.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs a child's bindings only when that child has pending work.
        ViewDataBinding.executeBindingsOn(this.floatFreeInclude);
        ViewDataBinding.executeBindingsOn(this.homeTopInclude);
        ViewDataBinding.executeBindingsOn(this.floatInclude);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to the children makes the included layouts follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.floatFreeInclude.setLifecycleOwner(lifecycleOwner);
        this.homeTopInclude.setLifecycleOwner(lifecycleOwner);
        this.floatInclude.setLifecycleOwner(lifecycleOwner);
    }
}
