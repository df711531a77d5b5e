/*
 * Advances the current tab's page and reloads while pages remain; otherwise it ends load-more
 * after a one-second delay.
 */
package app.category

import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * Top-level load-more listener used by [TypeListFragment].
 */
class ListLoadMoreListener(private val owner: TypeListFragment) : OnLoadMoreListener {

    override fun onLoadMore() {
        val tabIndex = owner.currentTab
        val pageIndexes = owner.pageIndexes
        val currentPage = pageIndexes[tabIndex]

        // With page 3 of 3 already loaded, 3 < 3 fails, so no request is made.
        if (currentPage < owner.pageCounts[tabIndex]) {
            pageIndexes[tabIndex] = currentPage + 1
            owner.reloadPage()
        } else {
            owner.postDelayedOneSecond({
                owner.contentAdapters[tabIndex].loadMoreModule.loadMoreEnd()
            })
        }
    }
}
