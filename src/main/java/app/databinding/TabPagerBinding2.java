/*
 * Declares a TabLayout and a ViewPager2 for a tabbed pager layout that binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {

	@NonNull
	public final TabLayout tabLayout;
	@NonNull
	public final ViewPager2 viewPager;

	public TabPagerBinding2(Object component, View root, TabLayout tabLayout, ViewPager2 viewPager) {
		// Zero observable fields, because the views are only exposed for callers to set up.
		super(component, root, 0);
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}
}
