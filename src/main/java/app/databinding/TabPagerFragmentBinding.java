/*
 * Binds a tabbed pager screen that has no variables. mapBindings fills five slots: the tagged
 * SwipeRefreshLayout root at 0 and the views found by id at 1 to 4, from sViewsWithIds. The
 * constructor hands slots 0 to 3 to TabPagerBinding, clears the root's tag and marks the binding
 * dirty. executeBindings only resets the flag, because no expression depends on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.material.tabs.TabLayout;
import com.welratro.android.R;

public final class TabPagerFragmentBinding extends TabPagerBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each index must stay below the 5 slots requested in the constructor.
    sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.top, 1);

      sViewsWithIds.put(com.welratro.android.R.id.tab, 2);

      sViewsWithIds.put(com.welratro.android.R.id.viewpager, 3);

      sViewsWithIds.put(com.welratro.android.R.id.container_banner_ad, 4);

  }
  public  long dirtyFlags = 0xffffffffffffffffL;

  public TabPagerFragmentBinding(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }

  private TabPagerFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (SwipeRefreshLayout) bindings[0], (TabLayout) bindings[2],
        (TitleActionView) bindings[1], (ViewPager2) bindings[3]);
    // The root is reached through the inherited field because slot 0 was passed up as
    // swipeRefresh.
    this.swipeRefresh.setTag(null);
    setRootTag(view);
    invalidateAll();
  }


  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting bit 0 makes hasPendingBindings true until the scheduled pass clears it.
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
