/*
 * Binding for a profile layout with an image, an edit text and a button, none of them driven by
 * expressions. The constructor finds and type-checks the views and keeps only the root container.
 * Each binding pass just clears the pending flag, so nothing here writes data into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.R;
import com.welratro.android.ui.widget.MyImageView;

public final class ProfileEditBinding extends ProfileBaseBinding {

    /**
     * Maps view ids to bindings slots: iv to 1, et to 2 and btn_profile to 3. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv, 1);
        viewIds.put(R.id.et, 2);
        viewIds.put(R.id.btn_profile, 3);
    }

    /**
     * Any nonzero value means a bind is pending, and invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ProfileEditBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private ProfileEditBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The root container at slot 0 becomes the base class's rootContainer field.
        super(bindingComponent, view, (LinearLayoutCompat) bindings[0]);
        // views without a field are only type-checked
        AppCompatButton profileButton = (AppCompatButton) bindings[3];
        // If a view at one of these ids has another type, the cast throws during construction.
        AppCompatEditText editText = (AppCompatEditText) bindings[2];
        MyImageView imageView = (MyImageView) bindings[1];
        this.rootContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write, so a pass only clears the pending flag, and
        // hasPendingBindings then returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for any id and stores nothing, so setting a variable neither changes the
        // views nor schedules a rebind.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }
}
