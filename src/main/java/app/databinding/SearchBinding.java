package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welratro.android.R;

/**
 * Binds no variables; it only maps the layout's views into fields.
 */
public final class SearchBinding extends SearchBindingBase {
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public SearchBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Twelve slots: slot 0 is the tagged root, and viewIds fills 1 to 11.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIds));
    }

    private SearchBinding(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        // The super arguments take slots 5, 7, 2, 4, 10, 3, 9 and 8, in the base class's parameter
        // order.
        super(component, view, (ConstraintLayout) bindings[5], (Flow) bindings[7], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (RecyclerView) bindings[10], (SearchView) bindings[3], (SmartRefreshLayout) bindings[9], (AppCompatTextView) bindings[8]);
        LinearLayoutCompat bannerAdContainer = (LinearLayoutCompat) bindings[11];
        LinearLayoutCompat top = (LinearLayoutCompat) bindings[1];
        AppCompatTextView hotTitle = (AppCompatTextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root tag is set after its layout tag has been cleared.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no bindings to run, so clearing the flags is all this does.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, set by a full invalidation.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every variable id without storing the value.
        return true;
    }

    static {
        viewIds = new SparseIntArray();
        // This id comes from the imported R; the remaining ids name the app's R explicitly.
        viewIds.put(R.id.top, 1);
        viewIds.put(com.welratro.android.R.id.iv_back, 2);
        viewIds.put(com.welratro.android.R.id.searchView, 3);
        viewIds.put(com.welratro.android.R.id.iv_vip, 4);
        viewIds.put(com.welratro.android.R.id.container_flow, 5);
        viewIds.put(com.welratro.android.R.id.tv_hot, 6);
        viewIds.put(com.welratro.android.R.id.flow, 7);
        viewIds.put(com.welratro.android.R.id.tv_title, 8);
        viewIds.put(com.welratro.android.R.id.sr, 9);
        viewIds.put(com.welratro.android.R.id.rv, 10);
        viewIds.put(com.welratro.android.R.id.container_banner_ad, 11);
    }
}
