/*
 * Abstract binding base that keeps a single RecyclerView reference and no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView rvAvatar;

  public RecyclerBaseBinding(Object _bindingComponent, View _root, RecyclerView rvAvatar) {
    // Zero observable slots, so nothing can be registered here for change callbacks.
    super(_bindingComponent, _root, 0);
    this.rvAvatar = rvAvatar;
  }
}
