/*
 * Handles the load-more event for CreationsFragment. When page is below pageCount, it increments
 * page and sets creationsResult's source to a PagedQueryLiveDataSource for that page, which the
 * fragment's observer appends. Once page reaches pageCount, for example page 4 of 4, it calls
 * loadMoreEnd(true).
 */
package app.avatar.me

import app.data.source.PagedQueryLiveDataSource
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class CreationLoadMoreListener(private val fragment: CreationsFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        CreationsFragment.defaultValue
        if (fragment.page < fragment.pageCount) {
            fragment.page++
            val viewModel = fragment.viewModel
            val retrieveLiveData = viewModel.repositoryHolder
            viewModel.creationsResult.setSource(PagedQueryLiveDataSource(fragment.pageSize, fragment.page, 0, 1, retrieveLiveData).liveData)
        } else {
            fragment.adapter.loadMoreModule.loadMoreEnd(true)
        }
    }
}
