/*
 * Base fragment that ties layout inflation, subclass init hooks, a loading dialog with a minimum
 * display time, toasts, a delayed-task handler and a banner ad together. onCreateView inflates
 * getLayoutId and observes `adInfoLiveData` through AdStateObserver, sourced from the database's
 * first login. Each change stores `adInfo`, rebuilds the banner and recomputes ad-free state.
 * refreshAdFree combines the VIP flag with the stored "remove_ad_time" and posts to `adFree` only
 * on change; `adFree` is observed by AdFreeObserver from onViewCreated. MaxAdView banners are
 * paused, resumed and destroyed with the lifecycle, and pending handler tasks are dropped in
 * onDestroy.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import ads.listener.EmptyAdViewListener
import app.login.model.LoginInfo
import com.welratro.android.R
import com.welratro.android.ui.page.common.CommonActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import app.config.AdRequestFactory
import app.settings.AppSettings
import com.dordabex.common.db.AppDatabase as AdInfoSource
import dialog.LoadingDialogFragment
import state.AdFreeObserver
import app.livedata.EventLiveData
import app.data.resource.Resource
import typing.ResourceStatus
import navigation.NavigationHelper
import util.StatusBarUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils

abstract class BaseFragment : Fragment(),
    View.OnClickListener {

    /**
     * Current loading dialog, or null once dismissed; showLoadingDialog and dismissLoading both
     * read it.
     */
    var loadingDialog: LoadingDialogFragment? = null
    /**
     * Time the current loading dialog was shown, measured against MIN_LOADING_SHOW_TIME in
     * dismissLoading.
     */
    var loadingStartTime: Long = 0
    /**
     * Time of the last click accepted by isRapidClick.
     */
    var lastActionTime: Long = 0

    /**
     * Set in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    /**
     * Last non-null LoginInfo delivered by AdStateObserver; isAdInfoRemoved reads its VIP flag.
     */
    var adInfo: LoginInfo? = null

    val adInfoLiveData = EventLiveData<LoginInfo?>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both title_view and top are optional; whichever exists is adjusted for the status bar.
        view.findViewById<View?>(R.id.title_view)?.let {
            StatusBarUtils.adjust(it)
        }
        view.findViewById<View?>(com.welratro.android.R.id.top)?.let { StatusBarUtils.adjust(it) }

        activity!!.intent
        // initViews always runs before initData, both after the view exists.
        initViews()
        initData()
        view.setOnTouchListener(TouchBlocker())
        // Bound to the view lifecycle, so the observer is removed with the view and re-added on
        // the next view.
        adFree.observe(viewLifecycleOwner, AdFreeObserver(this))
    }

    open fun onViewInflated(rootView: View) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val resId = getLayoutId()
        // With no layout id, the fragment falls back to Fragment's default view and skips the
        // login observer and database source entirely.
        if (resId <= 0) return super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(resId, container, false)
        onViewInflated(view)
        val owner = viewLifecycleOwner
        val adInfoLiveData = adInfoLiveData
        val adInfoKeyObserver = AdStateObserver(this, 0)
        // The observer is registered before the source is attached, so the first value from the
        // database reaches it.
        adInfoLiveData.observe(owner, adInfoKeyObserver)
        AdInfoSource.create(requireContext()).loginDao()
            .getFirstLogin().let {
                adInfoLiveData.setSource(it)
            }
        view.setOnTouchListener(TouchBlocker())
        return view
    }

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    open fun initData() {
    }

    /**
     * Synchronized so concurrent calls cannot both pass. Only accepted clicks move
     * `lastActionTime`. Example: taps at 0, 300 and 600 ms give false, true, false, since 600 − 0
     * ≥ 500.
     */
    @Synchronized
    fun isRapidClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        return (currentTime - lastActionTime < 500L).also { result ->
            if (!result) lastActionTime = currentTime
        }
    }

    override fun onClick(v: View) {
        onClickId(v.id)
    }

    open fun onClickId(id: Int) {
    }

    fun showLoadingDialog(message: String?) {
        val fragmentManager = requireActivity().supportFragmentManager
        // Nothing is shown once the fragment is detached.
        if (fragmentManager == null || isDetached) {
            return
        }
        // A dialog that is already showing is left as is, so its message is not replaced by the
        // new one.
        loadingDialog?.let {
            var show = false
            if (it.dialog != null) {
                show = it.dialog!!.isShowing
            }
            if (it.dialog != null && show) {
                return
            }
        }
        // Clears a dialog that exists but is not showing before a fresh one is made.
        dismissLoadingDialogGone()
        loadingStartTime = System.currentTimeMillis()
        loadingDialog = LoadingDialogFragment()
        loadingDialog?.let {
            it.setCancelable(false)
            it.message = message
            // The message is always stored on the dialog; its view is updated directly only if
            // messageView already exists.
            if (!TextUtils.isEmpty(message)) {
                val messageView = it.messageView
                if (messageView != null) {
                    messageView.setText(message)
                    messageView.visibility = View.VISIBLE
                }
            }
            it.showAllowingStateLoss(fragmentManager, "loading_dialog")
        }
    }

    fun dismissLoading(runnable: Runnable? = null) {
        val dialog = loadingDialog
        // If no dialog exists, runnable is never run.
        if (dialog != null && dialog.dialog != null && dialog.dialog!!.isShowing) {
            // Example: dismissing 200 ms after showing is brief (< 500), so closing waits another
            // 1000 ms, about 1200 ms after the show.
            val shownBriefly = System.currentTimeMillis() - loadingStartTime < MIN_LOADING_SHOW_TIME
            if (shownBriefly) {
                //Duration of time required to display the progress bar
                postDelayed({
                    // In the delayed branch the runnable runs before the dialog closes; in the
                    // immediate branch it runs after.
                    runnable?.run()
                    dismissLoadingDialogGone()
                }, LOADING_DELAY_TIME)
            } else {
                dismissLoadingDialogGone()
                runnable?.run()
            }
        } else if (dialog != null) {
            dismissLoadingDialogGone()
            runnable?.run()
        }
    }

    /**
     * Nulling the field afterwards lets showLoadingDialog build a new dialog next time.
     */
    private fun dismissLoadingDialogGone() {
        if (loadingDialog != null) {
            loadingDialog?.dismissAllowingStateLoss()
            loadingDialog = null
        }
    }


    /**
     * Hide the loading box, then run a task with the given message
     *
     * @param message Text to pass on
     */
    fun dismissLoadingWithMessage(message: String?) {
        dismissLoading(androidx.camera.camera2.interop.h_2(6, this, message))
    }

    /**
     * Open hook; by default it only hides the loading dialog, passing the resource's message on.
     */
    open fun onResultFailed(resource: Resource<*>) {
        dismissLoadingWithMessage(resource.message)
    }

    /**
     * Pop-up prompt text
     *
     * @param toast Text to display
     */
    fun showToast(toast: String?) {
        // Null and empty text are both ignored.
        if (TextUtils.isEmpty(toast)) {
            return
        }
        // Posted to the UI thread so callers on background threads can use it.
        ThreadUtils.runOnUiThread(androidx.constraintlayout.helper.widget.a_2(toast, 3))
    }

    /**
     * Pop-up prompt text
     *
     * @param resId Text resource ID to display
     */
    fun showToastRes(resId: Int) {
        showToast(StringUtils.getString(resId))
    }

    fun postDelayedOneSecond(runnable: Runnable) {
        postDelayed(runnable, 1000)
    }

    fun postDelayed(runnable: Runnable?, delayMillis: Long) {
        // A null runnable throws NullPointerException here.
        handler.postDelayed(runnable!!, delayMillis)
    }

    /**
     * Created during construction, so it uses the looper of the thread that constructs the
     * fragment.
     */
    val handler: Handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending tasks, including delayed loading dismissals, so none run after destroy.
        // This happens in onDestroy, not onDestroyView.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Only direct children of the root are scanned; a banner nested in a container is not reached
     * by this loop.
     */
    override fun onPause() {
        super.onPause()
        val rootView = view
        if (rootView is ViewGroup) {
            for (i in 0 until rootView.childCount) {
                val child = rootView.getChildAt(i)
                if (child is MaxAdView) {
                    child.stopAutoRefresh()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val rootView = getView()
        if (rootView is ViewGroup) {
            for (i in 0 until rootView.childCount) {
                val child = rootView.getChildAt(i)
                if (child is MaxAdView) {
                    child.startAutoRefresh()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    /**
     * Direct-child banners are destroyed by the loop; `bannerAdView` is then destroyed only if it
     * is not one of them, so no banner is destroyed twice.
     */
    override fun onDestroyView() {
        val rootView = getView()
        if (rootView is ViewGroup) {
            for (i in 0 until rootView.childCount) {
                val child = rootView.getChildAt(i)
                if (child is MaxAdView) {
                    child.destroy()
                }
            }
        }
        bannerAdView?.let {
            if (it.parent !== rootView) {
                it.destroy()
            }
        }
        bannerAdView = null
        super.onDestroyView()
    }

    var bannerAdView: MaxAdView? = null

    /**
     * Subclasses override this; an empty id disables the banner in initBannerAd.
     */
    open fun getAdUnitId(): String = AdRequestFactory.getAdUnitId(3)

    open fun getPlacement(): String = "base_fragment"

    /**
     * The full class name, so each subclass gets a distinct key.
     */
    fun getResultKey(): String = javaClass.name

    open fun onAdInfoChanged(loginState: LoginInfo) {
    }

    fun initBannerAd() {
        LogUtils.d("initAdView", adFree, javaClass.simpleName)
        // Returns quietly when called with no view or no banner container.
        if (view == null) {
            return
        }
        val bannerContainer = requireView().findViewById<ViewGroup?>(R.id.container_banner_ad)
        if (bannerContainer == null) {
            return
        }
        // The container is cleared first so repeated calls never stack banners; the old banner
        // is destroyed as it goes.
        bannerAdView?.destroy()
        bannerAdView = null
        bannerContainer.removeAllViews()
        val adUnitId = getAdUnitId()
        // refreshAdFree may post a new `adFree` value as a side effect of this check.
        if (!refreshAdFree() && !TextUtils.isEmpty(adUnitId)) {
            // context!! throws if the fragment is no longer attached.
            val adView = MaxAdView(adUnitId, MaxAdFormat.BANNER, context!!)
            adView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context!!.resources.getDimensionPixelSize(
                    R.dimen.max_banner_height
                )
            )
            bannerAdView = adView
            adView.setPlacement(getPlacement())
            // Kept GONE until BannerAdListener makes it visible on load, so a failed load takes no
            // space.
            adView.visibility = View.GONE
            bannerContainer.addView(adView)
            adView.setListener(BannerAdListener(adView))
            adView.loadAd()
        }
    }

    val adFree = MutableLiveData<Boolean>()

    fun refreshAdFree(): Boolean {
        val isAdFree = if (isAdInfoRemoved()) {
            true
        } else {
            // The stored value is in seconds and is multiplied by 1000 to compare with the
            // millisecond clock. The default -1 gives -1000, always in the past, so the result is
            // not ad-free.
            AppSettings.getInstance().prefs.getLong(
                "remove_ad_time", -1L
            ) * 1000L > System.currentTimeMillis()
        }
        val value = adFree.value
        // A null LiveData value counts as false, so a first false result posts nothing. Posting
        // only on change avoids re-notifying observers; postValue is asynchronous, so
        // `adFree.value` may lag the return value.
        if (true.equals(value) != isAdFree) {
            adFree.postValue(isAdFree)
        }
        return isAdFree
    }

    fun isAdInfoRemoved(): Boolean {
        // A null `adInfo` counts as not VIP.
        return adInfo?.isVipActive == true
    }

    /**
     * Reveals the banner that initBannerAd added as GONE once its ad has loaded.
     */
    private class BannerAdListener(private val adView: MaxAdView) : EmptyAdViewListener() {
        override fun onAdLoaded(ad: MaxAd?) {
            adView.visibility = View.VISIBLE
        }
    }

    /**
     * Hide and show transactions do not trigger onPause or onResume, so banner refresh is toggled
     * here, and ad-free state is re-checked when the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        bannerAdView?.let {
            if (hidden) {
                it.stopAutoRefresh()
            } else {
                it.startAutoRefresh()
            }
        }
        if (!hidden) {
            refreshAdFree()
        }
    }

    /**
     * The fragment instance reaches CommonActivity through its static pendingFragment field, not
     * through the Intent.
     */
    fun openInActivity(page: BaseVmFragment<*, *>) {
        val context = requireContext()
        val intent = Intent(context, CommonActivity::class.java)
        CommonActivity.pendingFragment = page
        context.startActivity(intent)
    }

    /**
     * When CommonActivity is on top, the page is added inside this fragment's activity frame; the
     * cast assumes that activity is the CommonActivity. Otherwise a new CommonActivity is started.
     */
    fun openPage(page: BaseVmFragment<*, *>) {
        if (ActivityUtils.getTopActivity() is CommonActivity) {
            val activity = requireActivity() as CommonActivity
            val fragmentManager = activity.supportFragmentManager
            val frameLayoutId = activity.binding.frameLayout.id
            val beginTransaction = fragmentManager.beginTransaction()
            // Existing arguments are kept, and the navigation keys are added alongside them.
            var bundle = page.arguments
            if (null == bundle) {
                bundle = Bundle()
                page.arguments = bundle
            }
            bundle.putInt("args_id", frameLayoutId)
            bundle.putBoolean("args_is_hide", false)
            bundle.putBoolean("args_is_add_stack", true)
            bundle.putString("args_tag", null)
            // Zero pop animations mean no animation when the page is popped.
            beginTransaction.setCustomAnimations(R.anim.anim_in, R.anim.anim_put, 0, 0)
            NavigationHelper.addFragment(
                1,
                fragmentManager,
                beginTransaction,
                page
            )
            return
        }
        openInActivity(page)
    }

    companion object {
        /**
         * Minimum time the loading dialog is treated as shown before dismissLoading closes it at
         * once.
         */
        private const val MIN_LOADING_SHOW_TIME = 500L
        /**
         * Extra wait applied when the dialog was shown for less than the minimum.
         */
        private const val LOADING_DELAY_TIME = 1000L
        const val UNSET = 0
    }

    /**
     * Every status other than LOADING, success included, goes to onResultFailed, which by default
     * dismisses the loading dialog.
     */
    fun handleResult(value: Resource<*>) {
        if (value.status == ResourceStatus.LOADING) {
            showLoadingDialog(null)
        } else {
            onResultFailed(value)
        }
    }

    /**
     * Default logs and returns false; subclasses override to act on back.
     */
    open fun handleBack(): Boolean {
        LogUtils.d("onBackAction")
        return false
    }
}
