/*
 * Concrete data binding whose layout is a single AppCompatTextView, handed to TitleBinding as its
 * text field. The constructor maps just that root, tags it and queues a rebind. executeBindings
 * only clears the dirty flag, and no variables or observed fields exist.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleTextBindingImpl extends TitleBinding  {

    /**
     * dirty flag
     */
    public long mDirtyFlags = -1;

    public TitleTextBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A one-slot array with no id table holds only the root, which must be the
        // AppCompatTextView passed to the superclass.
        super(bindingComponent, root, ((AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
        // Clears the binding tag on the root, the same view stored as text.
        this.text.setTag(null);
        setRootTag(root);
        // Runs after field initialisers, so the -1 default becomes 1 and one rebind is queued.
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
            // Only resets the flag; the text view is never updated here.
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
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
