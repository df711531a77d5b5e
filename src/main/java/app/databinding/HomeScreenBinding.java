/*
 * Abstract holder for the home screen layout: an app bar, an action row, a service icon, a
 * pull-to-refresh container, tabs, a title list, a pager and three nested bindings for included
 * sub-layouts. It reserves three observed-field slots, which the subclass uses for the nested
 * bindings so that their changes mark this screen dirty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.welratro.android.ui.widget.TitleListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayoutCompat actionBar;
    @NonNull
    public final AppCompatImageView serviceIcon;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleListView titleList;
    /**
     * Nested binding of an included layout; its views belong to that child binding and this holder
     * keeps only the reference.
     */
    @NonNull
    public final DualIconBinding floatFreeInclude;
    @NonNull
    public final AvatarImageBinding2 floatInclude;
    @NonNull
    public final LinearTextBinding homeTopInclude;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The three nested bindings arrive as DualIconBinding, AvatarImageBinding2, then
     * LinearTextBinding, and each is stored in the field of its type.
     */
    public HomeScreenBinding(Object _bindingComponent, View _root,
            AppBarLayout appBarLayout, LinearLayoutCompat actionBar, AppCompatImageView serviceIcon,
            SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, TitleListView titleList,
            DualIconBinding floatFreeInclude, AvatarImageBinding2 floatInclude,
            LinearTextBinding homeTopInclude, ViewPager2 viewPager) {
        // Three observed fields, one for each nested binding.
        super(_bindingComponent, _root, 3);
        this.appBarLayout = appBarLayout;
        this.actionBar = actionBar;
        this.serviceIcon = serviceIcon;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.titleList = titleList;
        this.floatFreeInclude = floatFreeInclude;
        this.floatInclude = floatInclude;
        this.homeTopInclude = homeTopInclude;
        this.viewPager = viewPager;
    }
}
