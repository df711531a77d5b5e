/*
 * Shows a paged list of materials in a recycler view and passes a tapped item to the caller
 * through ResultCallback. initViews copies the constructor values into the shared requestParams,
 * and loadMovies sends its page and filters to the repository. The view model's materials live
 * data delivers each result to the observer set in initData. That observer fills or extends the
 * adapter and records the total page count, which onLoadMore compares with the current page.
 */
package app.category

import app.adapter.MaterialAdapter
import app.base.BaseVmFragment
import app.databinding.RecyclerBinding
import app.diy.SwitchingObserverC
import app.material.MaterialListViewModel
import com.welratro.android.R
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import creation.MaterialDetail
import creation.ViewConfig
import typing.ResourceStatus
import app.data.resource.Resource
import pagination.PageRes

class MovieListFragment(
    private val previousPage: Int,
    private val position: Int,
    private val isVideoPlay: Boolean,
    private val audioMuted: Boolean,
    private val aspectRatio: Int,
    private val resultCallback: ResultCallback
) : BaseVmFragment<RecyclerBinding, MaterialListViewModel>(), OnLoadMoreListener {

    companion object {
        private const val PAGE_SIZE = 15
        const val INITIAL_PAGE = 0
    }

    override fun getLayoutId() = R.layout.fm_list

    private val adapter = MaterialAdapter()

    val requestParams = ViewConfig()

    /**
     * When the fragment becomes visible with an empty list, it restarts from page 1 and requests
     * it; a non-empty list is kept as it is.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            if (adapter.data.isEmpty()) {
                requestParams.first = 1
                loadMovies()
            }
        }
    }

    /**
     * The adapter's load-more module calls this at the list end. With first 2 and totalPage 3,
     * first becomes 3 and page 3 is requested; with first 3 the footer shows the end.
     */
    override fun onLoadMore() {
        val currentPage = requestParams.first
        val totalPage = requestParams.totalPage
        if (currentPage >= totalPage) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            requestParams.first = currentPage + 1
            loadMovies()
            adapter.loadMoreModule.loadMoreToLoading()
        }
    }

    /**
     * Each call replaces the source of the materials live data, so the observer receives this
     * request's result.
     */
    fun loadMovies() {
        val first = requestParams.first
        val max = requestParams.max
        viewModel.materials.setSource(
            viewModel.repository.materialList(
                first,
                max,
                requestParams.initialPositionPosition,
                requestParams.initialPlaybackPosition,
                requestParams.previewVideoPosition,
                requestParams.coverBackgroundGravity,
                requestParams.extraFilter,
                requestParams.coverVideoImgAnim
            )
        )
    }

    override fun initViews() {
        requestParams.previewVideoPosition = previousPage
        requestParams.initialPositionPosition = position
        requestParams.coverBackgroundGravity = aspectRatio
        requestParams.initialPlaybackPosition = isVideoPlay
        requestParams.coverVideoImgAnim = audioMuted
        requestParams.max = PAGE_SIZE
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, itemPosition ->
            resultCallback.onResult(adapter.getItem(itemPosition))
        }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun initData() {
        super.initData()
        viewModel.materials.observe(this, SwitchingObserverC(3) { v ->
            val it = v as Resource<PageRes<MaterialDetail>>
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    val data = it.data
                    if (data != null) {
                        val totalPage = data.totalPage
                        // Stores the server's total page count for onLoadMore and for the end
                        // check below.
                        requestParams.totalPage = totalPage
                        val dataList = data.list
                        // An empty list is filled and scrolled to the top; otherwise page 1
                        // replaces the list and later pages are appended.
                        if (adapter.data.isEmpty()) {
                            adapter.setList(dataList)
                            adapter.recyclerView.smoothScrollToPosition(0)
                        } else {
                            if (requestParams.first == 1) {
                                adapter.setList(dataList)
                            } else {
                                adapter.addData(dataList)
                            }
                        }
                        if (adapter.loadMoreModule.isLoading) {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                        // Marks the end once the current page reaches the total, so load-more
                        // stops firing.
                        if (requestParams.first >= requestParams.totalPage) {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    showToast(it.message)
                    if (adapter.loadMoreModule.isLoading) {
                        // A failed page load steps first back, so the next load-more asks for the
                        // same page again; a failed page 3 returns first to 2.
                        requestParams.first = requestParams.first - 1
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
                else -> {
                }
            }
        })
        loadMovies()
    }

    interface ResultCallback {
        fun onResult(result: MaterialDetail)
    }
}
