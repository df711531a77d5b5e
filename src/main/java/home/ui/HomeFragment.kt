/*
 * Builds the home tab: each successful load of the type list rebuilds a vertical stack of titled
 * lists, one per material category, with a banner ad placed before each list when ads are not
 * removed. Pull-to-refresh and login or ad-state changes call loadTypeList, which points
 * viewModel.typeList at a new TypeLoader source. The observer registered in initData then handles
 * the result. Clicks on the header icons, the toolbar and the shortcut cards all reach onClickId,
 * because initViews registers this fragment as their listener.
 */
package home.ui

import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.tracking.Analytics
import app.base.BaseDataBindingAdapter
import app.base.BaseVmFragment
import app.category.SearchFragment
import app.config.AdRequestFactory
import app.settings.AppSettings
import app.data.source.TypeLoader
import app.databinding.RefreshListBinding
import com.bumptech.glide.Glide
import app.login.model.LoginInfo
import app.magic.ui.CartoonFragment
import app.magic.ui.TrickSingleFragment
import app.random.RandomBase
import app.model.RechargePositionInfo
import app.viewmodel2.SearchViewModel
import com.welratro.android.R
import com.welratro.android.ui.widget.TitleListView
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import creation.TypeMaterial
import creation.MaterialDetail
import app.avatar.work.VideoWorkFragment
import typing.ResourceStatus

class HomeFragment : BaseVmFragment<RefreshListBinding, SearchViewModel>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Only its emptiness is read, in onAdInfoChanged, to decide whether a first load is needed.
     */
    val adapter = ModuleContainerAdapter()

    companion object {
        const val defaultTag = 0
    }

    override fun getPlacement(): String {
        return getString(R.string.tab_tricks)
    }

    override fun getAdUnitId(): String {
        // Falls back to an empty id when the factory returns null.
        return AdRequestFactory.getAdUnitId(3) ?: ""
    }

    override fun getLayoutId(): Int = R.layout.fm_home

    override fun onRefresh() {
        loadTypeList()
    }

    /**
     * Dispatches by view id, matching the views registered in initViews. Several views share the
     * VIP branch, which also hides the toolbar after opening the recharge page.
     */
    override fun onClickId(id: Int) {
        when (id) {
            binding.backImage.id -> {
                Analytics.openPage(mContext, AppSettings.getInstance().config.ACTION_PRIVACY_POLICY)
            }
            binding.emptyState.leftIcon.id -> {
                openInActivity(SearchFragment())
            }
            binding.emptyState.rightIcon.id, binding.toolbar.root.id, binding.toolbar.button.id, binding.errorState.imageView.id -> {
                openVipPage(defaultRequest = RechargePositionInfo(2))
                binding.toolbar.root.isVisible = false
            }
            binding.loadingState.cardFirst.id -> {
                openInActivity(CartoonFragment())
            }
            binding.loadingState.cardThird.id -> {
                // Card-to-type mapping is not in card order: third gives 1, fourth gives 2 and
                // second gives 3.
                openInActivity(TrickSingleFragment(type = 1))
            }
            binding.loadingState.cardFourth.id -> {
                openInActivity(TrickSingleFragment(type = 2))
            }
            binding.loadingState.cardSecond.id -> {
                openInActivity(TrickSingleFragment(type = 3))
            }
        }
    }

    override fun initViews() {
        binding.refreshLayout.setOnRefreshListener(this)
        // The error-state image shows the charge icon and acts as a clickable VIP entry.
        Glide.with(binding.errorState.imageView).asDrawable().load(R.drawable.ic_home_charge).into(binding.errorState.imageView)
        binding.emptyState.rightIcon.setOnClickListener(this)
        binding.emptyState.leftIcon.setOnClickListener(this)
        binding.errorState.imageView.setOnClickListener(this)
        binding.toolbar.root.setOnClickListener(this)
        binding.toolbar.button.setOnClickListener(this)
        binding.backImage.setOnClickListener(this)
        binding.loadingState.cardFirst.setOnClickListener(this)
        binding.loadingState.cardThird.setOnClickListener(this)
        binding.loadingState.cardFourth.setOnClickListener(this)
        binding.loadingState.cardSecond.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        // Every emission either rebuilds the layout on SUCCESS or goes to handleResult; in both
        // cases the refresh spinner is stopped afterwards.
        viewModel.typeList.observe(this) { responseResource ->
            when (responseResource.status) {
                ResourceStatus.SUCCESS -> {
                    dismissLoading(null)
                    // Unchecked cast. A null payload leaves the current views in place.
                    val data = responseResource.data as ArrayList<TypeMaterial>?
                    if (data != null) {
                        // Old banners are destroyed before removal, so they are released rather
                        // than only detached.
                        binding.topLayout.children.filterIsInstance<MaxAdView>().forEach { it.destroy() }
                        binding.topLayout.removeAllViews()
                        data.forEachIndexed { index, typeMaterial ->
                            if (!refreshAdFree()) {
                                val adId = AdRequestFactory.getAdUnitId(3)
                                if (adId != null) {
                                    val adView = MaxAdView(adId, MaxAdFormat.BANNER, mContext)
                                    // A width of -1 is MATCH_PARENT; the height comes from the
                                    // banner dimension resource.
                                    adView.layoutParams = ViewGroup.LayoutParams(
                                        -1, mContext.resources.getDimensionPixelSize(R.dimen.max_banner_height)
                                    )
                                    adView.setPlacement("column_middle")
                                    // Starts hidden; AdLoadListener reveals it only after an ad
                                    // loads.
                                    adView.isVisible = false

                                    binding.topLayout.addView(adView)
                                    adView.setListener(AdLoadListener(adView))
                                    // Refresh interval falls in 60..119 seconds; for example,
                                    // nextInt returning 15 gives 75.
                                    val flush = RandomBase.nextInt(60) + 60
                                    adView.setExtraParameter("ad_refresh_seconds", flush.toString())
                                    // Converts the random whole-second delay to milliseconds, so
                                    // banner loads are staggered instead of firing together.
                                    val duration = (RandomBase.nextLongUntil3() * 1000)
                                    postDelayed({ adView.loadAd() }, duration)
                                }
                            }
                            val topView = TitleListView(mContext)
                            topView.setTitle(typeMaterial.materialTypeName)
                            // Each category gets its own adapter holding only that category's
                            // items.
                            val adapterModule = BaseDataBindingAdapter<Any, ViewDataBinding>(R.layout.item_home_module)
                            topView.setAdapter(adapterModule)
                            adapterModule.setList(typeMaterial.list)
                            adapterModule.setOnItemClickListener { adapter, _, position ->
                                if (adapter.data.isEmpty()) {
                                    showToastRes(R.string.load_empty)
                                } else {
                                    // Items are cast to MaterialDetail, and its id opens the video
                                    // work page.
                                    openInActivity(VideoWorkFragment((adapter.getItem(position) as MaterialDetail).id))
                                }
                            }
                            // The title's right-hand action opens the full list for this category.
                            topView.setRightClick(TypeClickListener(this, typeMaterial))
                            binding.topLayout.addView(topView)
                        }
                    }
                }
                else -> {
                    handleResult(responseResource)
                }
            }
            binding.refreshLayout.isRefreshing = false
        }
    }

    fun loadTypeList() {
        // Swaps in a new TypeLoader each time, so every call feeds a new loader's results to the
        // observer in initData.
        viewModel.typeList.setSource(TypeLoader(viewModel.repository).liveData)
    }

    override fun onAdInfoChanged(loginInfo: LoginInfo) {
        // Reloads when nothing is loaded yet or when ads are now removed, so that banners are
        // dropped. It then sets the VIP icon, error image and toolbar to match the ad-removed
        // state.
        if (loginInfo != null) {
            if (adapter.data.isEmpty()) {
                loadTypeList()
            } else {
                /** 这里可以优化下 状态是否真的发生变化 */
                if (isAdInfoRemoved()) {
                    loadTypeList()
                }
            }
            if (isAdInfoRemoved()) {
                binding.emptyState.rightIcon.setImageResource(R.drawable.ic_vip_status_true)
                binding.errorState.imageView.isVisible = false
                binding.toolbar.root.isVisible = false
            } else {
                binding.emptyState.rightIcon.setImageResource(R.drawable.ic_vip_status_false)
                binding.errorState.imageView.isVisible = true
                binding.toolbar.root.isVisible = true
            }
        }
    }
}
