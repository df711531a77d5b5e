/*
 * Binds a layout made of a single image view, with a LoginInfo observable handled at local field
 * 0. executeBindings only clears the dirty flags and writes nothing to the view, so the flags just
 * track whether a pass is pending. invalidateAll sets bit 0x2, and a whole-object change of the
 * LoginInfo sets bit 0x1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.model.LoginInfo;
import com.welratro.android.BR;

public final class IconBinding extends IconBinding2 {
    public long dirtyFlags = -1L;

    public IconBinding(@NonNull View view, @Nullable DataBindingComponent bindings) {
        // One slot: the root itself is the icon, and no ids or includes are mapped.
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 1, null, null));
    }

    private IconBinding(@Nullable DataBindingComponent bindings, @NonNull View root, @NonNull Object[] bindingArray) {
        super(bindings, root, (AppCompatImageView) bindingArray[0]);
        icon.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogin((LoginInfo) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable0) {
        // The BR.data value is cast, which throws ClassCastException for a non-null object of
        // another type, and then true is returned. Other ids return false.
        if (BR.data == variableId) {
            LoginInfo loginInfo = (LoginInfo) variable0;
            return true;
        }
        return false;
    }

    private boolean onChangeLogin(LoginInfo item, int fieldId) {
        // Field id 0 is the whole-object change. Other fields return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
