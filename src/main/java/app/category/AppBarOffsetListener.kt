/*
 * Registered on an AppBarLayout, it toggles SwapFragment's swipeRefresh on each offset change;
 * collapsing gives negative offsets, which turn refreshing off.
 */
package app.category

/**
 * AppBar偏移变化时切换下拉刷新是否可用
 */
class AppBarOffsetListener(private val fragment:SwapFragment): com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener{
    override fun onOffsetChanged(appBarLayout: com.google.android.material.appbar.AppBarLayout?, i: Int) {
        //仅在AppBar完全展开时允许下拉刷新
        fragment.binding.swipeRefresh.isEnabled = i >= 0
    }
}
