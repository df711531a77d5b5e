/*
 * Handles the list's load-more event for ContributeFragment. While page is below pageCount, it
 * increments page and points materialRecordResult at a PagedLoader for that page, whose result the
 * fragment appends. Otherwise, for example at page 3 of 3, it calls loadMoreEnd(true).
 */
package app.avatar.me

import app.data.source.PagedLoader
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class ContributeLoadMoreListener(private val fragment: ContributeFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        ContributeFragment.defaultValue
        if (fragment.page < fragment.pageCount) {
            fragment.page++
            val contributeViewModel = fragment.viewModel
            contributeViewModel.materialRecordResult.setSource(PagedLoader(contributeViewModel.repositoryHolder, fragment.pageSize, fragment.page, 0).liveData)
        } else {
            fragment.adapter.loadMoreModule.loadMoreEnd(true)
        }
    }
}
