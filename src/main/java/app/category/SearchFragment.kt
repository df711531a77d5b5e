/*
 * Keyword search over materials with paged results, a hot-word tag cloud and optional native ads
 * mixed into the list. Paging state lives in currentPage, pageCount and autoLoad. onLoadMore and
 * onRefresh change that state and call loadData, and the searchData observer reads it back to
 * decide whether a page is appended or replaces the list. initData starts the hot-word load, but
 * the first search is sent from onAdInfoChanged after the list adapter has been chosen. initViews
 * must run before search results arrive, because the result observer reads etSearch.
 */
package app.category

import app.config.AdRequestFactory
import android.text.TextUtils
import android.view.View
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.welratro.android.R
import app.base.BaseVmFragment
import app.viewmodel2.SearchViewModel
import app.avatar.work.VideoWorkFragment
import w7.ContentAdapter
import app.data.source.LimitedSearchLoader
import app.databinding.SearchRefreshBinding
import app.diy.SwitchingObserverB
import app.diy.SwitchingObserverC
import app.login.model.LoginInfo
import ads.listener.AdPlacerLogger
import creation.HotWord
import creation.MaterialDetail
import pagination.PageRes
import app.data.resource.Resource
import typing.ResourceStatus
import ui.refresh.RefreshHost
import ui.refresh.RefreshLoadMoreListener
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter

class SearchFragment : BaseVmFragment<SearchRefreshBinding, SearchViewModel>(),
    RefreshLoadMoreListener {

    /**
     * Set only when native ads are shown, and released in onDestroyView.
     */
    private var adRecyclerAdapter: MaxRecyclerAdapter? = null
    /**
     * The EditText inside the SearchView, assigned in initViews and read when results arrive to
     * detect an empty query.
     */
    lateinit var etSearch: EditText

    //为true时用下一页结果替换列表数据
    var autoLoad = false

    /**
     * Passed as is to searchMaterials on every request.
     */
    private val replaceOnNextLoad = true
    private val pageSize = 30
    /**
     * One-based page index that onLoadMore raises, onRefresh resets and onResultFailed rolls back.
     */
    var currentPage = 1
    /**
     * Taken from the last page's totalPage. It starts at 1, so load-more stops after the first
     * page until a result says otherwise.
     */
    var pageCount = 1
    var searchKeyword: String = ""
    /**
     * Holds only the first successful page; later pages never change it. It is shown again when
     * the query is cleared and the list is empty.
     */
    private val searchResults: ArrayList<MaterialDetail> = arrayListOf()

    private val resultAdapter = ContentAdapter()



    /**
     * Uses whatever currentPage and searchKeyword hold at call time, so callers set those first.
     */
    fun loadData() {
        //搜索
        viewModel.searchMaterials(currentPage, pageSize, searchKeyword, 0, replaceOnNextLoad, 0, 0)
    }

    /**
     * An empty keyword shows the hot-word container and the empty text, and an empty list is
     * refilled from the cached first page; a non-empty keyword hides both views.
     */
    fun updateEmptyState(emptyKeyword: Boolean) {
        binding.container.visibility = if (emptyKeyword) View.VISIBLE else View.GONE
        binding.emptyText.visibility = if (emptyKeyword) View.VISIBLE else View.GONE
        if (emptyKeyword && resultAdapter.data.isEmpty()) {
            resultAdapter.setList(searchResults)
        }
    }


    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshHost) {
        // With pageCount 3, a load-more on page 3 moves currentPage to 4, which exceeds 3, so the
        // footer reports no more data and no request is sent.
        currentPage+=1
        if (currentPage > pageCount) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            loadData()
        }

    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshHost) {
        // Setting autoLoad makes the result observer replace the list with page 1 instead of
        // appending it.
        currentPage = 1
        autoLoad = true
        loadData()
    }

    override fun getAdUnitId(): String = AdRequestFactory.getAdUnitId(14)

    override fun getLayoutId(): Int = R.layout.fm_search

    override fun getPlacement(): String = "Search"

    /**
     * The ad adapter is destroyed before the base class tears down the view.
     */
    override fun onDestroyView() {
        adRecyclerAdapter?.destroy()
        super.onDestroyView()
    }

    override fun onResultFailed(res: Resource<*>) {
        dismissLoadingWithMessage(res.message)
        resultAdapter.loadMoreModule.loadMoreFail()
        // Rolling back lets the next load-more ask for the same page. If page 3 fails, currentPage
        // returns to 2 and the next onLoadMore requests 3 again. Page 1 is never rolled back below
        // 1.
        if (currentPage > 1) currentPage -= 1
        binding.refreshLayout.finishRefresh(false)
        // Both are finished because the failed request may have come from either gesture.
        binding.refreshLayout.finishLoadMore(false)
    }


    override fun onClickId(viewId: Int) {
        if (isRapidClick()) return
        when (viewId) {
            binding.leftIcon.id -> requireActivity().onBackPressed()
        }
    }

    override fun initViews() {
        /* 搜索控件初始化 */
        val searchEt = binding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchEt.setTextColor(requireContext().getColor(R.color.text_white_ed))
        searchEt.setHintTextColor(requireContext().getColor(R.color.text_gray_8))
        this.etSearch = searchEt

        binding.searchView
            .findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
            .setColorFilter(requireContext().getColor(R.color.white))

        binding.searchView.setOnQueryTextListener(SearchQueryListener(this@SearchFragment))
        binding.leftIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }
        //点击条目，进行跳转
        resultAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as MaterialDetail
            // This listener is replaced in onAdInfoChanged when the ad adapter is used.
            openInActivity(VideoWorkFragment(item.id, item))
        }
        binding.refreshLayout.apply {
            setOnRefreshLoadMoreListener(this@SearchFragment)
            setEnableAutoLoadMore(true)
        }
        // SearchAdListener shows the interstitial once a submit has loaded it.
        loadInterstitialAd(AdRequestFactory.getAdUnitId(11), SearchAdListener(this))

    }


    override fun initData() {
        super.initData()
        val vm = viewModel
        // Both observers are bound to this fragment's lifecycle, and the value arrives untyped, so
        // it is cast to the expected Resource.
        vm.hotWordData.observe(this, SwitchingObserverB(2) { value ->
            val res = value as Resource<HotWord>
            when (res.status) {
                ResourceStatus.SUCCESS -> {
                    dismissLoading()
                    res.data?.let { hotword ->
                        hotword.content.mapIndexed { index, word ->
                            val view = layoutInflater.inflate(R.layout.item_flow_text, null)
                            view.findViewById<TextView>(R.id.tv).apply {
                                // Each tag gets an id starting at 4368. Three words give 4368,
                                // 4369 and 4370, and these ids are collected below as the flow's
                                // referenced ids, so they must not clash with other views in the
                                // container.
                                id = index + 4368
                                text = word
                                setOnClickListener {
                                    // Passing true submits the query, so tapping a tag runs the
                                    // search as if typed.
                                    binding.searchView.setQuery(word, true)
                                }
                                binding.container.addView(this)
                            }
                        }.map { return@map it.id }.run {
                            binding.tagFlow.referencedIds = toIntArray()
                        }


                    }
                }
                ResourceStatus.ERROR -> {
                    dismissLoadingWithMessage(res.message)
                }
                ResourceStatus.LOADING -> {
                    showLoadingDialog(null)
                }
                else -> {}
            }

        })

        vm.searchData.observe(this, SwitchingObserverC(2) { value ->
            val res = value as Resource<PageRes<MaterialDetail>>
            when (res.status) {
                ResourceStatus.SUCCESS -> {
                    dismissLoading()
                    res.data?.let { pager ->
                        if (searchResults.isEmpty()) {
                            searchResults.addAll(pager.list)
                        }
                        pageCount = pager.totalPage
                        // autoLoad is cleared after one use, so the pages that follow a refresh
                        // are appended.
                        if (autoLoad) {
                            resultAdapter.setList(pager.list)
                            autoLoad = false
                        } else {
                            resultAdapter.addData(pager.list)
                        }
                        // Reading etSearch here requires initViews to have run already.
                        updateEmptyState(TextUtils.isEmpty(etSearch.text.toString()))
                        if (isAdInfoRemoved()) {
                            adRecyclerAdapter?.adPlacer?.clearAds()
                        }

                        // Both refresh and load-more are finished, whichever one started the
                        // request.
                        resultAdapter.loadMoreModule.loadMoreComplete()
                        binding.refreshLayout.finishRefresh(true)
                        binding.refreshLayout.finishLoadMore(true)
                    }

                }
                ResourceStatus.ERROR -> {
                    onResultFailed(res)
                }
                ResourceStatus.LOADING -> {
                    // The dialog only covers an empty list, so paging in a filled list shows no
                    // blocking dialog.
                    if (resultAdapter.data.isEmpty())
                        showLoadingDialog(null)
                }
                else -> {}
            }
        })

        // Pointing hotWordData at the loader's LiveData starts the hot-word fetch; the observer
        // above receives its states.
        vm.hotWordData.setSource(LimitedSearchLoader(vm.repository, null).liveData)

    }


    /**
     * Besides updating the status icon, this picks the list adapter and sends the current page's
     * search, so the first search waits for ad info.
     */
    override fun onAdInfoChanged(loginInfo: LoginInfo) {

        binding.rightIcon.setImageResource(
            if (isAdInfoRemoved())
                R.drawable.ic_vip_status_true
            else
                R.drawable.ic_vip_status_false
        )
        val nativeAdUnitId = AdRequestFactory.getAdUnitId(15)
        val noAd = isAdInfoRemoved()
        // Ads are placed only when ad info is not removed and an ad unit id exists; otherwise the
        // plain adapter is used.
        if (!noAd && !TextUtils.isEmpty(nativeAdUnitId)) {
            // 创建一个广告定位器设置对象，用于配置广告展示的规则
            val settings = MaxAdPlacerSettings(nativeAdUnitId)
            // 在广告列表中固定位置添加广告，这里是索引2
            settings.addFixedPosition(2)
            // 每10个项目后重复插入一个广告
            settings.setRepeatingInterval(10)
            // 设置广告的最大数量
            settings.setMaxAdCount(5)
            // 设置最大预加载广告数量
            settings.setMaxPreloadedAdCount(8)
            // The wrapper inserts ad rows into resultAdapter's items, so list positions no longer
            // match data positions.
            val adapter = MaxRecyclerAdapter(settings, resultAdapter, requireActivity())
            // 设置广告视图的绑定器，用于将广告数据绑定到UI元素
            adapter.adPlacer.setNativeAdViewBinder(buildNativeAdBinder())
            // 设置广告定位器的监听器，用于监听广告数据的变化
            adapter.adPlacer.setListener(AdPlacerLogger())
            // 设置广告的尺寸，这里是占满容器的宽度和高度
            adapter.adPlacer.setAdSize(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT
            )
            adRecyclerAdapter = adapter
            //点击条目，进行跳转
            resultAdapter.setOnItemClickListener { adapter, _, position ->
                // The clicked position counts the ad rows; it is mapped back before the lookup.
                val item = adapter.getItem(adRecyclerAdapter!!.getOriginalPosition(position)) as MaterialDetail
                openInActivity(VideoWorkFragment(item.id, item))
            }
            // Ads start loading before the wrapper becomes the list adapter.
            adRecyclerAdapter?.loadAds()
            binding.list.adapter = adRecyclerAdapter
        } else {
            binding.list.adapter = resultAdapter
        }
        loadData()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
