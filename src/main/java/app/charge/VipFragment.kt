/*
 * Shows a subscription paywall: a price list (passed in or requested through the view model) fills
 * ChargePriceAdapter, Google Play Billing is connected, and the subscription details for every
 * main and retain product id are queried into productDetailsList. A purchase tap or the retain
 * dialog's submit calls launchBilling, which finds the matching ProductDetails and opens the
 * billing flow. It also records lastProductId and selectedProduct, which handlePurchase later uses
 * for verification and Adjust reporting, and which onDestroyView sends in the recharge-position
 * report. A looping, muted ExoPlayer video plays behind the page, cached in preferences under
 * "vip_video".
 */
package app.charge

import app.charge.ui.ChargePriceAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.CycleInterpolator
import app.base.BaseVmFragment
import ui.listeners.DelegatingListener as PurchaseResultObserver
import ads.listener.RechargeCallback as VipCloseCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.welratro.android.R
import com.welratro.android.ui.page.login.LoginActivity
import com.welratro.android.ui.widget.MyImageView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.tencent.bugly.crashreport.CrashReport
import app.settings.AppSettings
import app.config.AdRequestFactory
import app.databinding.PlayerBinding
import dialog.VipExitTipDialog as CloseConfirmDialog
import dialog.DialogActionCallback
import dialog.VipCloseDialog
import app.model.RechargePositionInfo
import app.network.GooglePayUtil
import app.network.MediaSourceFactory
import app.vipprice.VipPriceRes as PriceData
import app.vipprice.VipPrice as ProductInfo
import net.ApiCallback
import typing.ResourceStatus as Status
import app.login.model.LoginInfo
import com.blankj.utilcode.util.GsonUtils
import util.StatusBarUtils
import app.model2.DailyVideo
import state.StatusViewModel
import java.util.Date

/**
 * Every argument is optional. A non-empty productListInit skips the price request, autoShowInit
 * marks an automatic open, and paymentParams supplies position and materialId for the report sent
 * in onDestroyView.
 */
class VipFragment(
    private val closeCallback: VipCloseCallback? = null,
    private val paymentParams: RechargePositionInfo? = null,
    private val forceShowInit: Boolean? = false,
    private val autoShowInit: Boolean? = false,
    private val productListInit: ArrayList<ProductInfo>? = null,
) : BaseVmFragment<PlayerBinding, StatusViewModel>() {
    companion object {
        const val defaultCode = 0
    }

    /**
     * The adapter's data and selected index decide what a purchase tap buys and which item the
     * retain dialog offers.
     */
    private val productAdapter = ChargePriceAdapter()
    lateinit var mGooglePayUtil: GooglePayUtil
    private lateinit var mPlayerView: StyledPlayerView
    private lateinit var mPlayer: ExoPlayer
    /**
     * Only the async query callback fills this list, replacing it wholesale, so a purchase tap
     * before that callback arrives takes launchBilling's error branch.
     */
    private val productDetailsList = ArrayList<ProductDetails>()
    private var hasLoaded = false
    /**
     * Id passed to the latest launchBilling call, read by handlePurchase for Adjust and by
     * onDestroyView; null means no billing flow was launched here.
     */
    private var lastProductId: String? = null
    /**
     * Set while an unacknowledged purchase is being verified and cleared on success; while set,
     * LOADING states from verification are not passed to handleResult.
     */
    private var pendingPurchase: Purchase? = null
    private var selectedProduct: ProductInfo? = null
    /**
     * Set when the retain dialog is cancelled, so handleBack does not offer it again in this
     * fragment.
     */
    private var retainShown = false

    /**
     * True if no show was recorded today or fewer than two were. Example: stored today with count
     * 2 gives false until the date changes; stored yesterday gives true.
     */
    fun shouldShowRetain(): Boolean {
        val sp = AppSettings.get().sp
        val lastDate = sp.getString("last_retain_date")
        // "%tF" formats the date as yyyy-MM-dd, so the string comparison compares calendar days in
        // the default time zone.
        val today = String.format("%tF", Date())
        return !TextUtils.equals(lastDate, today) || sp.prefs.getInt("last_retain_times", -1) < 2
    }

    /**
     * Null data is ignored. Otherwise it shows the cover image, loads the video into the player,
     * loops it and prepares it; mPlayer must already be built by initViews.
     */
    fun playVideo(data: DailyVideo?) {
        data ?: return
        MyImageView.loadImage(binding.ivImage, data.imgUrl)
        mPlayer.setMediaSource(MediaSourceFactory.create(data.videoUrl))
        mPlayer.repeatMode = Player.REPEAT_MODE_ONE
        mPlayer.prepare()
    }

    val billingCallback = BillingSetupListener(this)

    private val purchaseListener = PurchaseResultObserver(this)

    /**
     * An empty list returns before touching billing. Every id is requested as a subscription. If
     * billingClient is null the query is skipped and productDetailsList keeps its old contents,
     * and the callback ignores the result code, so a failed query with no details empties the
     * list.
     */
    fun queryProductDetails(list: ArrayList<String>) {
        if (list.isEmpty()) return
        val googlePayUtil = mGooglePayUtil
        val listener = ProductDetailsResponseListener { _, productDetails ->
            productDetailsList.clear()
            productDetailsList.addAll(productDetails)
        }
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        for (productId in list) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        googlePayUtil.billingClient?.queryProductDetailsAsync(params, listener)
    }

    /**
     * The selected item is the first one flagged default, or else the first item. Its price goes
     * on the button, and after 200 ms the details of all non-empty main and retain ids are
     * queried. Example: items A (retain A2) and B (no retain) give ["A", "A2", "B"].
     */
    fun setProductList(list: ArrayList<ProductInfo>) {
        if (list.isNotEmpty()) {
            val defaultItem = list.firstOrNull { it.isDefault() } ?: list[0]
            defaultItem.setChecked(true)//默认选中
            updatePriceText(defaultItem)
        }
        productAdapter.setList(list)
        // Connect only if not connected, since initData already started a connection.
        if (!mGooglePayUtil.isConnected) {
            mGooglePayUtil.startConnection(billingCallback)
        }
        // Product details (main and retain ids) are fetched once billing has connected, so the
        // first purchase tap finds them.
        postDelayed({ productAdapter.setList(list); queryProductDetails(ArrayList(list.flatMap { listOf(it.productId(), it.getRetainProductId()) }.filter { !TextUtils.isEmpty(it) })) }, 200)
    }

    /**
     * Kept so onSubmit can dismiss the dialog it belongs to.
     */
    var retainDialog: VipCloseDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fm_vip
    }

    /**
     * Also reached from the ivTop click. If isAdInfoRemoved() is true, there are no products or
     * the daily limit is reached, it calls the activity's back press instead of showing a dialog.
     */
    fun showRetainDialog() {
        if (isAdInfoRemoved() || productAdapter.data.isEmpty() || !shouldShowRetain()) {
            requireActivity().onBackPressed()
            return
        }

        // Safe to index because the adapter was checked non-empty above; the item is captured when
        // the dialog opens.
        val selectProductItem = productAdapter.getItem(productAdapter.getSelectedIndex())

        retainDialog = VipCloseDialog(selectProductItem, object : DialogActionCallback {
            override fun onCancel() {
                // Cancelling opens the confirm dialog and sets retainShown so back presses stop
                // reopening the retain dialog.
                CloseConfirmDialog(BackPressHandler(this@VipFragment)).showSafely(childFragmentManager, null)
                retainShown = true
            }

            override fun onRetry() {

            }

            override fun onSubmit(dataBundle: Bundle?) {
                // Buys the retain product id of the item captured when the dialog opened, not the
                // current selection.
                val productId = selectProductItem.getRetainProductId()
                launchBilling(productId)
                retainDialog?.dismissAllowingStateLoss()
            }
        })
        retainDialog?.showSafely(childFragmentManager, null)

        // The counter is updated after showing: same day increments it, a new day resets it to 1.
        // Example: first show today stores 1, second stores 2, and shouldShowRetain then returns
        // false.
        val sp = AppSettings.get().sp
        val lastDate = sp.getString("last_retain_date")
        val times = sp.prefs.getInt("last_retain_times", -1)
        val today = String.format("%tF", Date())
        if (TextUtils.equals(lastDate, today)) {
            sp.putString("last_retain_date", today)
            sp.prefs.edit().putInt("last_retain_times", times + 1).apply()
        } else {
            sp.putString("last_retain_date", today)//首次需要记录日期
            sp.prefs.edit().putInt("last_retain_times", 1).apply()
        }
    }

    /**
     * Needs loaded details and a non-empty id. An id missing from the details only shows "Product
     * Error". The first subscription offer's token is used, or an empty string if there is none.
     */
    fun launchBilling(productId: String?) {
        if (productDetailsList.isNotEmpty() && !TextUtils.isEmpty(productId)) {
            val productDetails = productDetailsList.firstOrNull { it.productId == productId }
            if (productDetails == null) {
                showToast("Product Error")
                return
            }
            val googlePayUtil = mGooglePayUtil
            val activity = requireActivity()
            val offerDetails = productDetails.subscriptionOfferDetails
            val offerToken = if (offerDetails != null && offerDetails.isNotEmpty()) offerDetails[0].offerToken else ""
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
            val paramsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
            paramsList.add(productDetailsParams)
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(paramsList)
                .build()
            // billingClient must be non-null here, since !! throws otherwise.
            val billingResult = googlePayUtil.billingClient!!.launchBillingFlow(activity, billingFlowParams)
            val code = billingResult.responseCode
            // Recorded regardless of the response code, so a later purchase callback is attributed
            // to this id and item.
            lastProductId = productId
            selectedProduct = productAdapter.data.firstOrNull { it.productId() == productId }
            LogUtils.d("订阅 code：$code")
            return
        }
        // Failure path: toast, an Adjust error event with the user's inviteCode and a Bugly
        // report. It then reloads prices if there are none, or re-queries details so a later tap
        // can succeed.
        showToast("Google Billing Error")
        val event = AdjustEvent("ADJUST_BILLING_ERROR_TOKEN")
        event.addCallbackParameter("USER_ID", adInfo?.inviteCode)
        Adjust.trackEvent(event)
        CrashReport.postCatchedException(Throwable("Google Billing Error"))
        if (productAdapter.data.isEmpty()) {
            viewModel.priceList.setSource(viewModel.repository.vipPrice())
        } else {
            // Re-query both the main and the extra product ids of every listed item
            val list = ArrayList<String>()
            for (item in productAdapter.data) {
                list.add(item.productId())
                if (!TextUtils.isEmpty(item.getRetainProductId())) {
                    list.add(item.getRetainProductId())
                }
            }
            queryProductDetails(list)
        }
    }

    override fun getAdUnitId(): String {
        return AdRequestFactory.getAdUnitId(21)
    }

    override fun onAdInfoChanged(item: LoginInfo) {
        item?.let {
            binding.setItem(it)
        }
    }

    override fun initData() {
        super.initData()
        // Shared singleton; a client is built only if none exists, with purchaseListener receiving
        // purchase updates and pending purchases enabled.
        mGooglePayUtil = GooglePayUtil.getInstance(Utils.getApp())
        if (mGooglePayUtil.billingClient == null) {
            mGooglePayUtil.billingClient = BillingClient.newBuilder(GooglePayUtil.context)
                .setListener(purchaseListener)
                .enablePendingPurchases()
                .build()
        }
        mGooglePayUtil.startConnection(billingCallback)
        // On success, a null list becomes an empty one before setProductList; other statuses go to
        // handleResult.
        viewModel.priceList.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissLoading(null)
                    val payData = it.data as PriceData?
                    payData?.let {
                        setProductList(payData.getList() ?: arrayListOf())
                    }
                }

                else -> handleResult(it)
            }

        }
        viewModel.purchaseVerify.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissLoading(null)
                    LogUtils.d("验证支付：" + it.data)
                    pendingPurchase = null
                    dismissLoading()
                    // Sets the activity result so the caller can see the subscription was
                    // verified.
                    requireActivity().setResult(ProxyBillingActivity.RESULT_OK)
                }

                Status.LOADING -> {
                    if (pendingPurchase == null) {
                        handleResult(it)
                    }
                }

                else -> handleResult(it)
            }
        }
        // Caches the fetched videos as JSON so later opens read them from preferences, and plays
        // the first one.
        viewModel.llVideo.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    val resultList = it.data as ArrayList<DailyVideo>?
                    resultList?.let {
                        LogUtils.d(resultList)
                        val sp = AppSettings.get().sp
                        val adJson = GsonUtils.getGson().toJson(resultList)
                        sp.putString("vip_video", adJson)
                        if (resultList.isNotEmpty()) {
                            playVideo(resultList.first())
                        }
                    }
                }
                else -> {}
            }
        }

        // A non-empty constructor list is used directly; otherwise prices are requested.
        if (productListInit.isNullOrEmpty()) {
            viewModel.priceList.setSource(viewModel.repository.vipPrice())
        } else {
            setProductList(productListInit)
        }

        // Videos are requested only when nothing is cached; initViews plays a cached list
        // directly.
        if (AppSettings.get().getVipVideoList() == null) {
            viewModel.llVideo.setSource(viewModel.repository.vipVideo())
        }
    }

    override fun initViews() {
        with(binding) {
            ivTop?.let { StatusBarUtils.adjust(it) }
            recyclerView.adapter = productAdapter
            productAdapter.setList(productListInit)
            // A tap moves the selection and updates the button's price text.
            productAdapter.setOnItemClickListener { adapter, view, position ->
                productAdapter.setSelectedIndex(position)
                updatePriceText(productAdapter.data[position])
            }

            mPlayerView = binding.playerView
            // The player is muted and starts as soon as a source is prepared by playVideo.
            mPlayer = ExoPlayer.Builder(mContext).build()
            mPlayerView.player = mPlayer
            mPlayer.playWhenReady = true
            mPlayer.volume = 0f

            mPlayer.addListener(PlayerStateListener(this@VipFragment))

            val resultList = AppSettings.get().getVipVideoList()
            if (resultList != null && resultList.isNotEmpty()) {
                playVideo(resultList.first())
            }


            btnPurchase.setOnClickListener(this@VipFragment)
            ivTop.setOnClickListener(this@VipFragment)

            // Stores the time of an automatic open, in milliseconds, under "auto_show_time".
            if (autoShowInit == true) {
                val sp = AppSettings.get().sp
                sp.prefs.edit().putLong("auto_show_time", System.currentTimeMillis()).apply()
            }

            // Shakes the purchase button 10 px left: CycleInterpolator(4) gives four oscillations
            // in 500 ms, starting 3 s after the views are set up.
            ObjectAnimator.ofFloat(binding.btnPurchase, View.TRANSLATION_X.name, 0f, -10f).apply {
                duration = 500
                interpolator = CycleInterpolator(4f)
                repeatMode = ValueAnimator.REVERSE
                postDelayed({

                    start()
                }, 3000L)
            }
        }
    }

    /**
     * Notifies the close callback, ends a live or connecting billing connection and drops the
     * client so the next initData builds a fresh one, then releases the player.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        closeCallback?.onFirstOpenDismissed()
        // End the billing connection while it is connected or still connecting
        val billingClient = mGooglePayUtil.billingClient
        if (billingClient != null && (billingClient.connectionState == BillingClient.ConnectionState.CONNECTED
                    || billingClient.connectionState == BillingClient.ConnectionState.CONNECTING)
        ) {
            billingClient.endConnection()
            mGooglePayUtil.isConnected = false
            mGooglePayUtil.billingClient = null
        }
        mPlayer.release()
        // An automatic open where no billing flow was launched sends no report; otherwise position
        // defaults to 1.
        if (autoShowInit == true && lastProductId == null) {
            return
        }

        viewModel.repository.dataService.rechargePosition(paymentParams?.position ?: 1, paymentParams?.materialId, lastProductId)
            .enqueue(ApiCallback {})
    }

    /**
     * Returning true consumes the back press because the retain dialog took over.
     */
    override fun handleBack(): Boolean {
        if (!retainShown && !isAdInfoRemoved() && productAdapter.data.isNotEmpty() && shouldShowRetain()) {
            showRetainDialog()
            return true
        }
        return false
    }

    fun updatePriceText(productInfo: ProductInfo) {
        // The amount string is prefixed with "$", e.g. "9.5" becomes "$9.5" in the resource text.
        binding.btnPurchase.setText(getString(R.string.vip_purchase_price, "$" + productInfo.getAmount()))
    }

    /**
     * Only unacknowledged purchases are handled: the purchase is stored, server verification
     * starts, and a revenue event plus a Play Store subscription event are sent to Adjust.
     */
    fun handlePurchase(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            pendingPurchase = purchase
            viewModel.purchaseVerify.setSource(viewModel.repository.googlePayVerify(purchase))
            postDelayedOneSecond {

            }

            //电商上报
            AdjustEvent("ADJUST_PURCHASE_EVENT_TOKEN").also {
                it.setOrderId(purchase.orderId)
                // Revenue is attached only when the amount parses as a number.
                selectedProduct?.getAmount()?.toDoubleOrNull()?.let { revenue ->
                    it.setRevenue(revenue, "USD")
                }
                it.addCallbackParameter("GOOGLE_PRODUCT_ID", lastProductId)
                it.addCallbackParameter("USER_ID", adInfo?.inviteCode)

                Adjust.trackEvent(it)
            }
            // Price in hundredths: "9.5" gives 950; an unparseable amount gives 0.
            AdjustPlayStoreSubscription(
                ((selectedProduct?.getAmount()?.toFloatOrNull() ?: 0f) * 100).toLong(),
                "USD",
                lastProductId, purchase.orderId,
                purchase.signature,
                purchase.purchaseToken
            ).also {
                it.setPurchaseTime(System.currentTimeMillis())
                Adjust.trackPlayStoreSubscription(it)
            }
        }
    }

    /**
     * Rapid repeats are ignored. A purchase without login info opens LoginActivity, and a negative
     * selection does nothing.
     */
    override fun onClickId(id: Int) {
        if (isRapidClick()) return
        when (id) {
            binding.btnPurchase.id -> {
                if (adInfo == null) {
                    val context = requireContext()
                    context.startActivity(Intent(context, LoginActivity::class.java))
                    return
                }
                val selectedIndex = productAdapter.getSelectedIndex()
                if (selectedIndex < 0) return
                val selectedItem = productAdapter.getItem(selectedIndex)
                selectedProduct = selectedItem
                launchBilling(selectedItem.productId())
            }

            binding.ivTop.id -> showRetainDialog()
        }
    }
}
