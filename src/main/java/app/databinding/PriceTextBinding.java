/*
 * Shows one MaterialType as a single text view: the text comes from its name, and the size and
 * color follow its checked state. setVariable stores the object, registers it at observable slot 0
 * and marks it dirty, and onChangeData maps its property changes to dirty bits. executeBindings
 * reads those bits to refresh the text, size and color. The bits are 0x1 for a new object or a
 * field-0 change, 0x2 for a field-2 change and 0x4 for a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welratro.android.BR;
import com.welratro.android.R;

public final class PriceTextBinding extends SimpleBinding  {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    public PriceTextBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // No id table is passed, so the single slot holds the root, which is itself the text view.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null));
    }

    private PriceTextBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        // Clears the tag that mapBindings used, then stores this binding on the root.
        this.textView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x7 masks, so a full invalidation rewrites text,
                // size and color.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = false;
        // Any other id leaves state unchanged and returns false.
        if (BR.data == variableId) {
            creation.MaterialType Data = (creation.MaterialType) variable;
            // Moves the change listener from the previous object to this one at slot 0.
            updateRegistration(0, Data);
            this.data = Data;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((creation.MaterialType) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(creation.MaterialType Data, int fieldId) {
        // fieldId 0 marks a change of every property and is handled like a new object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // Field 2 sets bit 0x2, which refreshes only size and color.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during the update set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        creation.MaterialType Data = this.data;
        java.lang.String dataName = null;
        boolean dataChecked = false;
        float dataCheckedTextSize = 0f;
        int dataCheckedTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null object reads as unchecked, which gives the sp14 size and the text_gray_8
            // color, and its name stays null.
            if(Data != null) {
                // read Data.checked
                dataChecked = Data.isChecked();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataChecked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read Data.checked ? @dimen/sp16 : @dimen/sp14
            dataCheckedTextSize = textView.getResources().getDimension(dataChecked ? R.dimen.sp16 : R.dimen.sp14);
            // read Data.checked ? @color/text_white : @color/text_gray_8
            dataCheckedTextColor = ViewDataBinding.getColorFromResource(textView, dataChecked ? R.color.text_white : R.color.text_gray_8);
            // Example: a field-2 change alone sets 0x2; 0x2 & 0x5 is 0, so the name is not
            // re-read, while size and color are still recomputed from checked.
            if ((dirtyFlags & 0x5L) != 0) {
                if(Data != null) {
                    // read Data.name
                    dataName = Data.getName();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.textView, dataName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.textView.setTextColor(dataCheckedTextColor);
            // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies them as
            // a pixel size, so sp16 and sp14 keep their scaled values.
            TextViewBindingAdapter.setTextSize(this.textView, dataCheckedTextSize);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
