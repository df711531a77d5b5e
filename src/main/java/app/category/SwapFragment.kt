/*
 * Runs the swap home screen: it builds the list, the tabs and the free-times banner, and reacts to
 * the view model's LiveData results. initViews wires the click and refresh handlers, requests an
 * interstitial, and resets the daily used-free-times count in shared preferences. initData
 * registers one observer per view-model stream, then starts the loads through loadSwapLists.
 * Results for the type lists fill three MaterialType lists, and whether a list is empty decides if
 * later calls fetch it again; the video-type result also builds the pager tabs. When login info
 * changes, the fragment reloads the lists, swaps the VIP icons and, while ads are not removed,
 * opens the VIP page with a FirstOpenCallback.
 */
package app.category

import android.os.Build
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.welratro.android.R
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.bugly.crashreport.CrashReport
import app.base.BaseDataBindingAdapter
import app.base.BaseVmFragment
import app.config.AdRequestFactory
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import typing.ResourceStatus
import app.data.resource.Resource
import app.databinding.HomeScreenBinding
import app.databinding.ImageModelBinding
import dialog.ChargeVipDialog
import com.bumptech.glide.Glide
import app.login.model.LoginInfo
import app.model.RechargePositionInfo
import creation.MaterialDetail
import creation.MaterialType
import app.tracking.Analytics
import app.settings.AppSettings
import app.viewmodel2.SearchViewModel
import java.util.Calendar
import androidx.camera.camera2.internal.compat.workaround.CallbackHolder

class SwapFragment : BaseVmFragment<HomeScreenBinding, SearchViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val swapAdapter =
        BaseDataBindingAdapter<MaterialDetail, ImageModelBinding>(R.layout.item_swap_new)

    override fun getDefaultRequest() = RechargePositionInfo(3, null)

    override fun getLayoutId(): Int {
        return R.layout.fm_swap
    }

    override fun getPlacement() = getString(R.string.tab_swap)

    /**
     * Filled by the todayTypes observer; while it is empty, loadSwapLists requests type 0 again.
     */
    val todayItems = arrayListOf<MaterialType>()

    /**
     * Filled by the videoTypes observer; while it is empty, loadSwapLists requests type 1 again.
     */
    val videoItems = arrayListOf<MaterialType>()

    /**
     * Filled by the vipTypes observer; while it is empty, loadSwapLists requests type 2 again.
     */
    val vipItems = arrayListOf<MaterialType>()

    val callbacksByRequest = HashMap<Int, CategoryTabsFragment>()

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up free-time usage or VIP changes made on other
        // screens.
        updateFreeTimesBanner()
    }

    /**
     * Dispatches the clicks that initViews routes to this fragment; the banner container in
     * updateFreeTimesBanner uses its own lambda instead.
     */
    override fun onClickId(id: Int) {
        when (id) {
            binding.floatFreeInclude.leftIcon.id -> {
                openInActivity(SearchFragment())
            }
            binding.floatFreeInclude.rightIcon.id -> {
                openVipPage()
            }

            binding.floatInclude.imageView.id -> {
                openVipPage()
            }

            binding.serviceIcon.id -> Analytics.openPage(mContext, AppSettings.config().serviceLink)
        }
    }

    override fun initViews() {
        binding.titleList.setTitle(getString(R.string.swap_new_today))
        binding.titleList.setAdapter(swapAdapter)
        binding.titleList.setRightClick { openVipPage() }
        binding.floatFreeInclude.rightIcon.setOnClickListener(this)
        binding.floatFreeInclude.leftIcon.setOnClickListener(this)
        binding.floatInclude.imageView.setOnClickListener(this)
        binding.serviceIcon.setOnClickListener(this)
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        swapAdapter.setOnItemClickListener(CallbackHolder(this, 0))
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
        // SwapAdListener shows the interstitial once it has loaded.
        loadInterstitialAd(AdRequestFactory.getAdUnitId(11), SwapAdListener(this))

        // Reset the used free times once per day
        val mCalendar1 = Calendar.getInstance()
        mCalendar1.timeInMillis = System.currentTimeMillis()
        val mCalendar2 = Calendar.getInstance()
        mCalendar2.timeInMillis =
            AppSettings.prefs.sharedPreferences.getLong("free_times_reset_time", -1L)
        // Only the day of the year is compared. For example, a reset stored on day 64 and a launch
        // on day 65 zero free_times and store the current time.
        if (mCalendar1[Calendar.DAY_OF_YEAR] != mCalendar2[Calendar.DAY_OF_YEAR]) {
            AppSettings.prefs.sharedPreferences.edit().putInt("free_times", 0).apply()
            AppSettings.prefs.sharedPreferences.edit()
                .putLong("free_times_reset_time", System.currentTimeMillis())
                .apply()
        }

        Glide.with(binding.floatInclude.imageView).asGif().load(R.drawable.ic_home_charge)
            .into(binding.floatInclude.imageView)
        // Refreshes the banner once, one minute (60,000 ms) after the views are set up.
        postDelayed({
            updateFreeTimesBanner()
        }, 1 * 60 * 1000L)

    }

    private fun updateFreeTimesBanner() {
        // With ads removed, the banner is hidden and nothing else is read.
        if (isAdInfoRemoved()) {
            binding.homeTopInclude.container.isGone = true
            return
        }

        val isFirstOpen = AppSettings.prefs.sharedPreferences.getBoolean("first_open", true)
        // While first_open is still true, the banner's visibility is left as it is;
        // FirstOpenCallback clears the flag.
        if (!isFirstOpen) {
            binding.homeTopInclude.container.isVisible = true

            val freeTimes = AppSettings.config().freeTimes
            val usedCount = AppSettings.prefs.sharedPreferences.getInt("free_times", 0)
            val remaining = freeTimes - usedCount
            // The count is clamped at zero. For example, with freeTimes 3 and 5 used, remaining is
            // -2 and the banner shows 0.
            val validRemaining = if (remaining > 0) remaining else 0
            binding.homeTopInclude.tvText.text = validRemaining.toString()

            binding.homeTopInclude.container.setOnClickListener {
                openVipPage()
            }
        }
    }

    /**
     * Each observer is registered before any source is set below, so the first results of
     * vipVideos and loadSwapLists reach these handlers.
     */
    override fun initData() {
        super.initData()
        viewModel.run {
            todayTypes.observe(this@SwapFragment) {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        it.data?.let {
                            // Each successful result replaces the list rather than appending to
                            // it, so repeated loads do not duplicate types.
                            todayItems.clear()
                            todayItems.addAll(it)
                        }
                    }
                    else -> {}
                }
            }
            vipTypes.observe(this@SwapFragment) {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        it.data?.let {
                            vipItems.clear()
                            vipItems.addAll(it)
                        }
                    }
                    else -> {}
                }
            }
            videoTypes.observe(this@SwapFragment) {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        it.data?.let {
                            videoItems.clear()
                            videoItems.addAll(it)
                            // The title order must match the tab positions, because the mediator
                            // reads titles[position] for each tab.
                            val titles = arrayOf(
                                getString(R.string.material_type_video),
                                getString(R.string.material_type_pic),
                                getString(R.string.material_type_double)
                            )
                            // Each successful video-type result installs a new adapter and
                            // attaches a new TabLayoutMediator.
                            binding.viewPager.adapter =
                                TabPagerAdapter(this@SwapFragment, titles)
                            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                                tab.text = titles[position]
                            }.attach()
                        }
                    }
                    else -> {}
                }
            }
            materialList.observe(this@SwapFragment) {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        // On failure the loading state is left to onResultFailed; on success, a
                        // null payload leaves the adapter's list unchanged.
                        dismissLoading(null)
                        val data = it.data
                        if (data != null) {
                            swapAdapter.setList(data.list)
                        }
                    }

                    else -> onResultFailed(it)
                }
            }
            vipPrice.observe(this@SwapFragment) {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        dismissLoading(null)
                        val priceRes = it.data
                        if (priceRes != null && !isAdInfoRemoved()) {
                            val discountRatio = priceRes.getDiscountRatio()
                            // A positive discount ratio takes the automatic-VIP-page branch; zero
                            // or a negative ratio shows ChargeVipDialog.
                            val free = discountRatio > 0
                            if (!free) {
                                ChargeVipDialog(
                                    if (free) 1 else 0, priceRes,
                                    DataLoadCallback(this@SwapFragment, priceRes)
                                ).showSafely(childFragmentManager, null)
                            } else {
                                val longs = priceRes.getRemainTime()
                                val autoShowTime = AppSettings.prefs.sharedPreferences.getLong("auto_show_time", -1L)
                                val currentTimeMillis = System.currentTimeMillis()
                                // The page opens only when more than 24 hours (86,400,000 ms) have
                                // passed since the stored auto_show_time; with no stored value, -1
                                // is used.
                                if (currentTimeMillis - autoShowTime > 24 * 60 * 60 * 1000L) {
                                    openVipPage(null, RechargePositionInfo(1, null), false, true)
                                }
                            }
                        }
                    }

                    else -> onResultFailed(it)
                }
            }
            dailyVideos.observe(this@SwapFragment) {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        dismissLoading(null)
                        it.data?.let { l ->
                            val string = GsonUtils.toJson(l)
                            AppSettings.prefs.putString("daily_video", string)
                        }
                    }

                    else -> onResultFailed(it)
                }
            }
            vipVideos.observe(this@SwapFragment) {
                if (it.status == ResourceStatus.SUCCESS) {
                    it.data?.let { l ->
                        val string = GsonUtils.toJson(l)
                        AppSettings.prefs.putString("vip_video", string)
                    }
                }
            }
            swapTask.observe(this@SwapFragment) {
                when (it.status) {
                    // handleSwapResult runs through dismissLoading's callback, after the loading
                    // state is dismissed.
                    ResourceStatus.SUCCESS -> dismissLoading { handleSwapResult(it) }

                    else -> onResultFailed(it)
                }
            }
            // vipVideos is requested only here, unlike the streams in loadSwapLists, which are
            // reloaded on every login-info change.
            vipVideos.setSource(dataRepository.vipVideo())
            loadSwapLists()
        }
    }

    /**
     * The material list is requested on every call, while each type list is requested only until
     * its list holds data.
     */
    fun loadSwapLists() {
        viewModel.run {
            materialList.setSource(
                materialRepository.materialList2(
                    1, 10, onSale = true
                )
            )
            if (videoItems.isEmpty()) {
                videoTypes.setSource(materialRepository.materialType2(1))
            }
            if (vipItems.isEmpty()) {
                vipTypes.setSource(materialRepository.materialType2(2))
            }
            if (todayItems.isEmpty()) {
                todayTypes.setSource(materialRepository.materialType2(0))
            }
        }
    }

    /**
     * The list reload and the icon swap run only for non-null info; the VIP page, the banner
     * refresh and the crash-report fields run on every call.
     */
    override fun onAdInfoChanged(info: LoginInfo) {
        if (info != null) {
            loadSwapLists()
            if (isAdInfoRemoved()) {
                binding.floatFreeInclude.rightIcon.setImageResource(R.drawable.ic_vip_status_true)
                binding.floatInclude.imageView.isGone = true
            } else {
                binding.floatFreeInclude.rightIcon.setImageResource(R.drawable.ic_vip_status_false)
                binding.floatInclude.imageView.isVisible = true
            }
        }
        if (!isAdInfoRemoved()) {
            // Passing FirstOpenCallback lets the dismissal of this page trigger the one-time
            // free-time dialog.
            openVipPage(
                FirstOpenCallback(
                    this@SwapFragment
                ), RechargePositionInfo(1, null), false, true, null
            )
            // After 5,000 ms, an interstitial load is ensured and then a show is attempted; this
            // runs only while ads are not removed.
            postDelayed({
                ensureInterstitialLoaded()
                showInterstitialAd()
            }, 5000L)
        }
        updateFreeTimesBanner()
        CrashReport.setUserId(info?.inviteCode)
        CrashReport.setDeviceId(mContext, DeviceUtils.getUniqueDeviceId())
        // The regex removes all whitespace from the model name. For example, "Pixel 7 Pro" becomes
        // "Pixel7Pro", and a null model becomes an empty string.
        CrashReport.setDeviceModel(
            mContext,
            Build.MODEL?.trim()?.replace("\\s*".toRegex(), "") ?: ""
        )
    }

    /** swapTask is given no source in this app, so its result carries nothing to act on here. */
    private fun handleSwapResult(res: Resource<Any>) = Unit
}
