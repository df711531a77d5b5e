/*
 * Binds a String set under BR.data to a single bold title view that is also the layout root.
 * setVariable stores the text and sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the lock, then sets the text whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welratro.android.ui.widget.MediumBoldTextView;
import com.welratro.android.BR;

public final class TitleTextViewBinding extends TitleTextBinding  {

  public  long dirtyFlags = 0xffffffffffffffffL;

  public TitleTextViewBinding(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only one slot is mapped, and slot 0, the root, is the title view itself.
    super(bindingComponent, view, (MediumBoldTextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.titleText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }


  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean result = true;
    if (BR.data == variableId) {
      // Any other variable id returns false; a non-String value here throws ClassCastException.
      this.mText = (String) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.data);
      super.requestRebind();
    }
    else {
      result = false;
    }
    return result;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String text = this.mText;
    // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the text is set,
    // null until a value has been given.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, text);
    }
  }
}
