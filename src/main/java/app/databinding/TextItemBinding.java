/*
 * Binds a layout whose root is itself the label text view to a String variable with id 3.
 * setVariable stores the text, sets bit 0 and requests a rebind. executeBindings copies and clears
 * the flags under the lock, then writes mText to the label if either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welratro.android.BR;

public final class TextItemBinding extends TextLabelBinding {
    // bit 0: text variable changed, bit 1: full rebind requested
    public long mDirtyFlags;
    
    public TextItemBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // No id table and one slot: the root, which is the label, is the only mapped view and is
        // cast to AppCompatTextView.
        super(bindingComponent, root, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.label.setTag((Object)null);
        this.setRootTag(root);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshotting and clearing inside the lock means a setVariable arriving during the
            // write sets bit 0 again and triggers another pass.
            this.mDirtyFlags = 0L;
        }
        final String text = this.mText;
        // Mask 3 covers both bits: after invalidateAll the flags are 2 and 2 & 3 = 2, after
        // setVariable alone they are 1, so either case sets the text.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.label, text);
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
        if (3 == n) {
            // A non-String value throws ClassCastException here; null passes the cast and is later
            // handed to setText.
            this.mText = (String)o;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(BR.data);
            super.requestRebind();
        }
        else {
            b2 = false;
        }
        return b2;
    }
}
