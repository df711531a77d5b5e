/*
 * Shows content of one type as tabbed lists, with each tab a two-column RecyclerView in a
 * ViewPager2 and all tabs fed by one searchLiveData stream. Per-tab state sits in parallel
 * collections indexed by currentTab, which the refresh, load-more and page-change listeners change
 * before calling reloadPage. Results and failures go to whichever tab is current when they arrive.
 * Adapters exist only after onAdInfoChanged runs, and that call also sends the first request.
 */
package app.category

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseVmFragment
import app.databinding.TabPagerBinding
import app.login.model.LoginInfo
import ads.listener.AdPlacerLogger
import com.welratro.android.R
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import pagination.PageRes
import app.data.resource.Resource
import app.viewmodel2.SearchViewModel
import typing.ResourceStatus
import app.config.AdRequestFactory
import ui.adapter2.ContainerAdapter
import v0.TabTitleConfigurator
import w7.ContentAdapter

/**
 * title serves as both header text and ad placement; typeId and filterEnabled go into every
 * request; changeType picks the tab title array and whether the tab strip shows.
 */
class TypeListFragment(
    @JvmField val title: String,
    @JvmField val typeId: Int,
    @JvmField val filterEnabled: Boolean,
    @JvmField val changeType: Boolean
) : BaseVmFragment<TabPagerBinding, SearchViewModel>() {

    /**
     * Set from the selected tab by ListPageChangeListener and sent as the sort argument of each
     * request.
     */
    @JvmField
    var sortMode: Int = 0

    @JvmField
    var currentTab: Int = 0

    @JvmField
    val recyclerViews = ArrayList<RecyclerView>()

    /**
     * One per RecyclerView in tab order, rebuilt by onAdInfoChanged and empty before it first
     * runs.
     */
    @JvmField
    val contentAdapters = ArrayList<ContentAdapter>()

    /**
     * Holds entries only for tabs that got native ads, so its indexes need not match tab
     * positions.
     */
    @JvmField
    val adWrappers = ArrayList<MaxRecyclerAdapter>()

    @JvmField
    val pageSize = 30

    /**
     * The 1-based next page for each tab; while it is 1, the next result replaces the list instead
     * of appending to it.
     */
    @JvmField
    val pageIndexes = intArrayOf(1, 1, 1)

    /**
     * Total pages from each tab's last response; ListLoadMoreListener stops once the page index
     * reaches it.
     */
    @JvmField
    val pageCounts = intArrayOf(1, 1, 1)

    @JvmField
    val keyword = ""

    override fun getAdUnitId(): String = AdRequestFactory.getAdUnitId(12)

    override fun getLayoutId(): Int = R.layout.fm_list_type

    override fun getPlacement(): String = title

    /**
     * Destroys every native-ad wrapper before the view goes, so none outlives the RecyclerViews it
     * fills.
     */
    override fun onDestroyView() {
        for (adWrapper in adWrappers) {
            adWrapper.destroy()
        }
        adWrappers.clear()
        super.onDestroyView()
    }

    override fun onResultFailed(resource: Resource<*>) {
        dismissLoadingWithMessage(resource.message)
        // Moves the current tab's load-more footer out of its loading state; the page raised for
        // it goes back, so a retry asks for the same page.
        if (contentAdapters[currentTab].loadMoreModule.isLoading) {
            pageIndexes[currentTab] -= 1
        }
        contentAdapters[currentTab].loadMoreModule.loadMoreFail()
    }

    /**
     * Adapters are not attached here; onAdInfoChanged attaches them and sends the first request.
     */
    override fun initViews() {
        binding.titleAction.setLeftText(title)
        binding.swipeRefresh.setOnRefreshListener(ListRefreshListener(this))

        val tabTitles = if (changeType) {
            resources.getStringArray(R.array.ArrayType)
        } else {
            resources.getStringArray(R.array.ArrayTypeSingle)
        }

        if (!changeType) {
            binding.tabLayout.visibility = View.GONE
        }

        // Cleared first so a repeated call does not keep RecyclerViews from an earlier view.
        recyclerViews.clear()
        for (ignored in tabTitles) {
            val recyclerView = RecyclerView(mContext)
            recyclerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            recyclerViews += recyclerView
        }

        val tabViewContainer = ContainerAdapter()
        binding.viewPager.adapter = tabViewContainer
        tabViewContainer.addData(recyclerViews)

        val tabMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabTitleConfigurator(4, this, tabTitles)
        )
        tabMediator.attach()

        binding.viewPager.registerOnPageChangeCallback(ListPageChangeListener(this))
        loadInterstitialAd(
            AdRequestFactory.getAdUnitId(11),
            ListAdListener(this)
        )
        ensureInterstitialLoaded()
    }

    override fun initData() {
        super.initData()
        // Status code 0 delivers a page, 1 goes to handleResult and 2 shows the loading dialog;
        // other codes are ignored.
        viewModel.searchLiveData.observe(
            this,
            Observer { resource ->
                when (ResourceStatus.codeOf(resource.status)) {
                    0 -> {
                        dismissLoading(null)
                        // A null page only dismisses the loader and leaves the list and footer
                        // state unchanged.
                        val page = resource.data as PageRes?
                        if (page != null) {
                            pageCounts[currentTab] = page.totalPage
                            val adapter = recyclerViews[currentTab].adapter
                            // The RecyclerView holds either the content adapter itself or an ad
                            // wrapper around it; data always goes to the content adapter.
                            // Page 1 (first load or refresh) replaces the list; later pages append.
                            if (pageIndexes[currentTab] == 1) {
                                contentAdapters[currentTab].setList(page.list)
                            } else if (adapter is ContentAdapter) {
                                adapter.addData(page.list)
                            } else if (adapter is MaxRecyclerAdapter) {
                                contentAdapters[currentTab].addData(page.list)
                            }
                            // Attaches ListLoadMoreListener while load-more is still off, as on a
                            // fresh adapter from onAdInfoChanged.
                            if (!contentAdapters[currentTab].loadMoreModule.isEnableLoadMore) {
                                contentAdapters[currentTab].loadMoreModule.setOnLoadMoreListener(ListLoadMoreListener(this))
                            }
                            // Leaves the loading state so that reaching the footer can ask for the
                            // next page.
                            contentAdapters[currentTab].loadMoreModule.loadMoreComplete()
                        }
                    }

                    1 -> handleResult(resource)
                    2 -> showLoadingDialog(null)
                }
            }
        )
    }

    override fun onAdInfoChanged(loginInfo: LoginInfo) {
        // Each call gives every tab a new adapter, so the lists start again from page 1.
        contentAdapters.clear()
        for (oldWrapper in adWrappers) {
            oldWrapper.destroy()
        }
        adWrappers.clear()
        // Reset before reloadPage so the first reply fills the new empty adapter rather than
        // appending to it.
        pageIndexes.fill(1)
        for (recyclerView in recyclerViews) {
            val nativeAdUnitId = AdRequestFactory.getAdUnitId(2)
            val contentAdapter = ContentAdapter()
            contentAdapters += contentAdapter

            // With ads removed or no native unit id, the RecyclerView shows the content adapter
            // itself.
            if (this.isAdInfoRemoved() || TextUtils.isEmpty(nativeAdUnitId)) {
                recyclerView.adapter = contentAdapter
                contentAdapter.setOnItemClickListener(
                    com.google.android.exoplayer2.analytics.i_2(this, contentAdapter)
                )
                com.blankj.utilcode.util.LogUtils.d("no ad")
            } else {
                val adPlacerSettings = MaxAdPlacerSettings(nativeAdUnitId)
                // The first native ad goes at position 1 and then repeats every 5 positions, with
                // at most 5 ads per list.
                adPlacerSettings.addFixedPosition(1)
                adPlacerSettings.setRepeatingInterval(5)
                adPlacerSettings.setMaxAdCount(5)

                val adWrapper = MaxRecyclerAdapter(adPlacerSettings, contentAdapter, requireActivity())
                adWrapper.adPlacer.setNativeAdViewBinder(buildNativeAdBinder())
                adWrapper.adPlacer.setListener(AdPlacerLogger())
                adWrapper.adPlacer.setAdSize(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                contentAdapter.setOnItemClickListener(
                    androidx.camera.core.processing.n_2(adWrapper, this, contentAdapter)
                )
                recyclerView.adapter = adWrapper
                adWrapper.loadAds()
                adWrappers += adWrapper
                com.blankj.utilcode.util.LogUtils.d("ad adapter")
            }
        }

        // Only the current tab is requested; other tabs load when selected, since their lists are
        // empty.
        reloadPage()
    }

    /**
     * Requests pageIndexes[currentTab] for the current tab with pageSize, keyword, typeId,
     * filterEnabled and sortMode; the reply arrives through searchLiveData in initData, so callers
     * set the page index first.
     */
    fun reloadPage() {
        viewModel.search(
            pageIndexes[currentTab],
            pageSize,
            keyword,
            typeId,
            filterEnabled,
            sortMode,
            0
        )
    }
}
