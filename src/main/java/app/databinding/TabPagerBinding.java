/*
 * Abstract holder for a screen with a swipe-refresh root, a tab strip, a title action view and a
 * ViewPager2. A subclass fills these fields in constructor order, and the 0 passed to
 * ViewDataBinding means no local fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleActionView titleAction;
    @NonNull
    public final ViewPager2 viewPager;
    public TabPagerBinding(Object bc, View root, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, TitleActionView titleAction, ViewPager2 viewPager) {
        super(bc, root, 0);
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.titleAction = titleAction;
        this.viewPager = viewPager;
    }
}
