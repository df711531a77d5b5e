/*
 * Abstract binding base that keeps one LinearLayoutCompat reference for concrete bindings and
 * declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayoutCompat listLayout;

  public LinearLayoutBinding(Object _bindingComponent, View _root, LinearLayoutCompat listLayout) {
    // Zero observable slots leaves no index for registering a watched object.
    super(_bindingComponent, _root, 0);
    this.listLayout = listLayout;
  }
}
