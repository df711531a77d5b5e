/*
 * Resets the current tab to page 1 so the reply replaces its list, requests it, and hides the
 * spinner without waiting for the reply.
 */
package app.category

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Top-level swipe refresh listener used by [TypeListFragment].
 */
class ListRefreshListener(private val owner: TypeListFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        owner.pageIndexes[owner.currentTab] = 1
        owner.reloadPage()
        owner.binding.swipeRefresh.isRefreshing = false
    }
}
