/*
 * Binds a CoordinatorLayout screen with a toolbar, a floating button, an iv_cash_code image and an
 * included content layout. The constructor passes the toolbar up and checks that the included
 * layout contains the nav_view bottom navigation view. It then tags the root and calls
 * invalidateAll. With no variables, invalidateAll sets bit 0x1 and executeBindings only clears it.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.welratro.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBinding extends ToolbarBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fab, 3);
        sViewsWithIds.put(R.id.iv_cash_code, 4);
    }

    public MainBinding(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root at 0, the included layout at 1, and the ids from sViewsWithIds at 2
        // to 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Slot 1 has no id entry and may be null, so the nav_view check runs only when the
        // included layout was found.
        Object includedView = bindings[1];
        if (includedView != null) {
            // the included content layout must contain the bottom navigation view
            android.view.View contentRoot = (android.view.View) includedView;
            BottomNavigationView navView = ViewBindings.findChildViewById(contentRoot, R.id.nav_view);
            if (navView == null) {
                // The error message carries the resource name of the missing id, so a content
                // layout lacking nav_view fails at construction and names what is absent.
                String resourceName = contentRoot.getResources().getResourceName(R.id.nav_view);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
