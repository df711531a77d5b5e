/*
 * Handles pull-to-refresh on SwapFragment by reloading the swap lists, stopping the spinner, and
 * then restarting the visible inner page's movie list from page one. Finding that page takes two
 * lookups. The first is into callbacksByRequest by the outer pager's current item, and the second
 * is into that page's fragmentCache by its own pager's current item.
 */
package app.category

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val fragment:SwapFragment):SwipeRefreshLayout.OnRefreshListener{

    /**
     * 刷新时触发的回调
     */
    override fun onRefresh() {
        //重新加载列表
        fragment.loadSwapLists()
        //刷新完成
        fragment.binding.swipeRefresh.isRefreshing = false
        //Fragment的容器
        val pageFragments=fragment.callbacksByRequest
        //当前页的Fragment
        val pageFragment = pageFragments[fragment.binding.viewPager.currentItem]
        // Either lookup can return null, for example when a page has not been created yet, and
        // then only the outer lists are reloaded.
        if (pageFragment!=null){
            //获取当前显示的Fragment
            val childFragment = pageFragment.fragmentCache[pageFragment.binding.viewPager.currentItem]
            if (childFragment!=null){
                //重置为第一页
                childFragment.requestParams.first = 1
                //加载数据
                childFragment.loadMovies()
            }
        }
    }

}
