/*
 * Binds a layout whose root is a FrameLayout and which declares no variables. The constructor maps
 * the single view, clears its tag and schedules one rebind. executeBindings has no expressions to
 * evaluate, so it only clears the dirty state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class FrameBinding extends PlainFrameBinding  {

  /**
   * Starts as all ones so the binding counts as pending until the constructor's invalidateAll
   * narrows it to bit 0.
   */
  public  long dirtyFlags = 0xffffffffffffffffL;

  public FrameBinding(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    super(bindingComponent, view, (FrameLayout) mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.frameLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }


  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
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
    return result;
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
