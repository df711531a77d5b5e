package app.avatar.me

import com.chad.library.adapter.base.listener.OnLoadMoreListener

class PagedLoadMoreListener(private val fragment: CreationTrickFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        // currentPage is compared with totalCount; at or beyond it loading stops and the end
        // marker shows.
        if (fragment.currentPage < fragment.totalCount) {
            fragment.currentPage++
            fragment.loadCreations()
        } else {
            fragment.adapter.loadMoreModule.loadMoreEnd(true)
        }
    }
}
