/*
 * Abstract binding base that only keeps a FrameLayout reference, passed in once by a concrete
 * binding and never replaced.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout frameLayout;

  public FrameBaseBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
    // Reserves one observable slot for subclasses to register with.
    super(_bindingComponent, _root, 1);
    this.frameLayout = frameLayout;
  }
}
