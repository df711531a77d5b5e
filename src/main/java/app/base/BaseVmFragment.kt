/*
 * Base fragment that wires a data-binding root to a ViewModel, loads and shows AppLovin MAX
 * interstitial and rewarded ads, opens the VIP purchase page and counts free uses. The binding is
 * set when the view is inflated. The ViewModel is created in initData from the subclass's second
 * type argument. User info flows from refreshUserInfo through userInfoLiveData to
 * onRefreshUserInfo. The VIP page runs in CommonActivity under REQUEST_CHARGE, and an OK return
 * refreshes the user info. Interstitial loading and showing need a unit id, which
 * loadInterstitialAd stores.
 */
package app.base

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.charge.VipFragment
import com.welratro.android.R
import com.welratro.android.ui.page.MainActivity
import com.welratro.android.ui.page.common.CommonActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import dialog.TimesUpDialog
import java.io.File
import java.lang.reflect.ParameterizedType
import java.util.LinkedList
import ads.listener.AdLogListener
import ads.listener.DataCallback
import ads.listener.RechargeCallback
import dialog.DialogActionCallback
import android.os.Bundle
import app.model.OssParams
import app.model.RechargePositionInfo
import app.vipprice.VipPrice as ProductInfo
import app.network.HttpUploader
import app.settings.AppSettings

abstract class BaseVmFragment<DB : ViewDataBinding, VM : AppViewModel> : BaseFragment() {

    lateinit var viewModel: VM
    lateinit var binding: DB
    /**
     * Created by loadInterstitialAd; when it is null, ensureInterstitialLoaded rebuilds it from
     * adUnitId.
     */
    var interstitialAd: MaxInterstitialAd? = null
    /**
     * The last non-empty unit id given to loadInterstitialAd, kept so the ad can be rebuilt after
     * a failure.
     */
    @get:JvmName("getInterstitialUnitId") @set:JvmName("setInterstitialUnitId")
    var adUnitId: String? = null
    var rewardedAd: MaxRewardedAd? = null

    /**
     * Fallback purchase request that openVipPage uses when the caller passes none; it is null
     * unless a subclass overrides it.
     */
    open fun getDefaultRequest(): RechargePositionInfo? {
        return null
    }

    final override fun onViewInflated(view: View) {
        // The !! throws if the inflated view is not the root of a data-binding layout.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun initData() {
        val factory = defaultViewModelProviderFactory
        // 第二个泛型参数即 ViewModel 的类型
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        viewModel = factory.create(type as Class<VM>)
        // Every emission triggers onRefreshUserInfo, whatever the Resource state; the observer is
        // tied to the fragment's lifecycle.
        viewModel.userInfoLiveData.observe(this) {
            onRefreshUserInfo()
        }
    }

    protected open fun onRefreshUserInfo() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result for REQUEST_OSS shows the canceled toast, and an OK result from the VIP
        // page reloads user info.
        if (requestCode == REQUEST_OSS) {
            if (resultCode == Activity.RESULT_OK) {
                throw NullPointerException()
            } else {
                showToastRes(R.string.common_canceled)
            }
        } else if (requestCode == REQUEST_CHARGE && resultCode == Activity.RESULT_OK) {
            refreshUserInfo()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Show and hide transactions do not change a fragment's lifecycle state, so hiding runs
     * onPause and showing runs onResume for subclass logic.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isHidden) {
            onPause()
        } else {
            onResume()
        }
    }

    fun loadInterstitialAd(adUnitId: String?, listener: MaxAdListener?) {
        // A null or empty id leaves the previous ad as it was. Otherwise a new ad replaces it, and
        // loading waits for ensureInterstitialLoaded.
        if (TextUtils.isEmpty(adUnitId)) return

        this.adUnitId = adUnitId
        interstitialAd = MaxInterstitialAd(adUnitId, requireActivity())
        interstitialAd!!.setListener(AdListenerWrapper(listener, this))
    }

    /**
     * Forwards load, display and hide callbacks to the caller's listener and retries after
     * failures; other callbacks are not forwarded.
     */
    private class AdListenerWrapper(
        private val listener: MaxAdListener?,
        private val fragment: BaseVmFragment<*, *>
    ) : AdLogListener() {
        override fun onAdLoaded(ad: MaxAd?) {
            listener?.onAdLoaded(ad)
        }

        override fun onAdDisplayed(ad: MaxAd?) {
            listener?.onAdDisplayed(ad)
        }

        override fun onAdHidden(ad: MaxAd?) {
            listener?.onAdHidden(ad)
        }

        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            super.onAdLoadFailed(adUnitId, error)
            // A failed load is retried through postDelayedOneSecond, and the retry checks the
            // ad-free state and the unit id again.
            fragment.postDelayedOneSecond { fragment.ensureInterstitialLoaded() }
            listener?.onAdLoadFailed(adUnitId, error)
        }

        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            super.onAdDisplayFailed(ad, error)
            // A failed display reloads the same ad at once, so a later show can succeed.
            fragment.interstitialAd?.loadAd()
            listener?.onAdDisplayFailed(ad, error)
        }
    }

    fun ensureInterstitialLoaded() {
        // Nothing loads while refreshAdFree() is true or while no unit id is stored.
        if (refreshAdFree() || TextUtils.isEmpty(adUnitId)) return

        if (interstitialAd == null) {
            loadInterstitialAd(adUnitId, null)
        }
        interstitialAd?.loadAd()
    }

    fun showInterstitialAd() {
        // Shows the ad only when the user is not ad-free and the ad reports ready; the log line
        // records readiness and placement either way.
        if (!refreshAdFree()) {
            interstitialAd?.apply {
                if (isReady) {
                    showAd(this@BaseVmFragment.getPlacement())
                }
            }
        }
        LogUtils.d(interstitialAd?.isReady, getPlacement())
    }

    fun loadRewardedAd(
        adUnitId: String?,
        rewardedAdListener: MaxRewardedAdListener?
    ) {
        // Loading starts at once, unlike interstitials. If getInstance returns null, rewardedAd
        // becomes null and showRewardedAd does nothing.
        rewardedAd = MaxRewardedAd.getInstance(adUnitId, requireActivity())?.apply {
            setListener(rewardedAdListener)
            loadAd()
        }
    }

    fun showRewardedAd() {
        if (rewardedAd == null) {
            return
        }
        val ready = rewardedAd?.isReady == true
        // An ad that is not ready is skipped, and no reload is started here.
        if (ready) {
            rewardedAd?.showAd()
        }
    }

    fun uploadFile(
        bean: OssParams,
        filePath: String,
        dataCallback: DataCallback<Any>
    ) {
        LogUtils.d(bean, filePath)
        // The upload result is delivered to dataCallback.
        HttpUploader.upload(bean, File(filePath), dataCallback)
    }

    fun refreshUserInfo() {
        // Fetches only while adInfo is non-null; the result reaches onRefreshUserInfo through the
        // observer set in initData.
        if (adInfo != null) {
            viewModel.userInfoLiveData.setSource(viewModel.userRepository.getUserInfo())
        }
    }

    fun openMainTab(tab: MainActivity.Tab) {
        // Finishes every activity listed before the last one. The tab switch waits 200 ms and runs
        // only if the last listed activity is a MainActivity.
        finishOtherActivities()

        (ActivityUtils.getActivityList().lastOrNull() as? MainActivity)?.let { activity ->
            postDelayed({
                activity.changeToHome(tab)
            }, 200L)
        }
    }

    fun openVipPage(
        dataCallback: RechargeCallback? = null,
        defaultRequest: RechargePositionInfo? = null,
        showBackAd: Boolean? = null,
        finishButton: Boolean? = null,
        goodIds: ArrayList<ProductInfo>? = null
    ) {
        // Launched with REQUEST_CHARGE, so an OK result in onActivityResult refreshes user info. A
        // null defaultRequest falls back to getDefaultRequest().
        openPageForResult(
            VipFragment(
                dataCallback,
                defaultRequest ?: getDefaultRequest(),
                showBackAd,
                finishButton,
                goodIds
            ), REQUEST_CHARGE
        )
    }

    /** The VIP page opened from a flow's VIP choice (leave/upsell dialogs, the progress page's VIP icon). */
    fun exitFlow() = openVipPage()

    /** The VIP page opened by itself (autoShow); the remaining offer time is not shown by the page. */
    fun launchRecharge(request: RechargePositionInfo?, remainTime: Long, forceShow: Boolean?, autoShow: Boolean?) =
        openVipPage(null, request, forceShow, autoShow, null)

    /** The VIP page with the products the charge dialog already fetched. */
    fun startRecharge(request: RechargePositionInfo?, products: ArrayList<ProductInfo>?, forceShow: Boolean?) =
        openVipPage(null, request, forceShow, null, products)

    companion object {
        const val NO_REQUEST = 0
        // These codes tell the VIP page result apart from the REQUEST_OSS result in
        // onActivityResult.
        private const val REQUEST_CHARGE = 256
        private const val REQUEST_OSS = 4096

        @JvmStatic
        fun finishOtherActivities() {
            val current = ActivityUtils.getActivityList().lastOrNull()
            // Walks from the start of the list and finishes each activity until it reaches the
            // last one; for example, [A, B, C] finishes A and B and keeps C.
            for (activity in ActivityUtils.getActivityList() as LinkedList<Activity>) {
                if (activity == current) {
                    break
                } else {
                    activity.finish()
                }
            }
        }

        @JvmStatic
        fun buildNativeAdBinder(): MaxNativeAdViewBinder {
            return MaxNativeAdViewBinder.Builder(R.layout.view_ad_native_swap)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setStarRatingContentViewGroupId(R.id.star_rating_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build()
        }
    }

    private fun openPageForResult(visitor: Fragment, requestCode: Int) {
        // The fragment travels in a static field, not in the Intent, so it must be assigned before
        // the activity starts.
        CommonActivity.pendingFragment = visitor
        startActivityForResult(
            Intent(
                requireContext(),
                CommonActivity::class.java
            ), requestCode
        )
    }

    fun incrementFreeTimes() {
        // Counting is skipped when isAdInfoRemoved() is true. Otherwise a stored 2 becomes 3,
        // written asynchronously by apply().
        if (!isAdInfoRemoved()) {
            AppSettings.instance
            val store = AppSettings.store
            val times = store.preferences.getInt("free_times", 0) + 1
            store.preferences.edit().putInt("free_times", times).apply()
        }
    }

    // 免费次数用完时弹窗并返回 false
    fun checkFreeTimes(): Boolean {
        AppSettings.instance
        val usedTimes = AppSettings.store.preferences.getInt("free_times", 0)
        val limit = AppSettings.config.freeTimesLimit
        // limit falls in 1..usedTimes only when it is at least 1 and not above usedTimes. With a
        // limit of 3, three uses block and two uses pass; a limit of 0 or below never blocks.
        if (limit in 1..usedTimes) {
            val dialog = TimesUpDialog(object : DialogActionCallback {
                // Submitting the dialog opens the VIP page; cancel and retry do nothing here.
                override fun onSubmit(data: Bundle?) = openVipPage()
                override fun onCancel() {}
                override fun onRetry() {}
            })
            dialog.showDialog(childFragmentManager)
            return false
        }
        return true
    }

}
