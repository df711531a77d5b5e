/*
 * Binds a ConstraintLayout-rooted layout with four id-tagged views to BaseWebBinding's button,
 * progress bar, title view and WebView. The public constructor maps a five-slot array, and the
 * private one casts slots 4, 3, 1 and 2 in the base's parameter order. It then clears the root
 * tag, registers the binding and requests a rebind. Only variable id 8 is accepted, and
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.R;
import com.welratro.android.ui.widget.TitleActionView;

public final class WebActivityBinding extends BaseWebBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.title_view, 1);
        WebActivityBinding.sViewsWithIds.put(R.id.web_view, 2);
        WebActivityBinding.sViewsWithIds.put(R.id.progress_bar, 3);
        WebActivityBinding.sViewsWithIds.put(R.id.btn_ok, 4);
    }
    
    public WebActivityBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // 5 slots: the root at 0 and the four ids above at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, WebActivityBinding.sViewsWithIds));
    }

    private WebActivityBinding(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        super(bindingComponent, root, (AppCompatButton)mapBindings[4], (ProgressBar)mapBindings[3], (TitleActionView)mapBindings[1], (WebView)mapBindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(root);
        // Replaces the -1 set above with 2 and schedules executeBindings, which just clears it.
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int i) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        boolean b2 = true;
        // A non-String value throws ClassCastException at the cast below; other ids return false
        // so the caller knows they were not handled.
        if (8 == n) {
            // variable 8 is accepted but not bound to any view
            final String url = (String)o;
        }
        else {
            b2 = false;
        }
        return b2;
    }
}
