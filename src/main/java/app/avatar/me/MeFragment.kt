/*
 * Builds the profile page: a list of account actions, an about list, a horizontal avatar strip
 * with an add button, a banner ad area, a logout button and a contribute entry. initViews fills
 * the adapters and routes view clicks to onClick, while initData subscribes to the view model's
 * LiveData streams and then starts the same three loads that onRefresh repeats. An avatar upload
 * is a chain: onImageSelected stores imagePath and asks for upload params, and the ossParams
 * observer sends that file once a token arrives. Contributing uses the pendingContribute and
 * hasMaterials fields, shared between onClick and the materials observer, so a tap can finish
 * opening after the materials reload.
 */
package app.avatar.me

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseActivity
import app.base.BaseVmFragment
import com.dordabex.common.db.AppDatabase
import app.login.model.LoginInfo
import app.model.FeedbackModel
import app.model.ItemAction
import app.model.RechargePositionInfo
import app.databinding.MeFragmentBinding
import app.config.AdRequestFactory
import app.settings.AppSettings
import app.avatar.viewmodel.ContributeViewModel as MeViewModel
import com.welratro.android.R
import dialog.CommonDialogFragment
import dialog.DialogClickListener
import dialog.FeedbackDialog
import com.welratro.android.ui.page.login.LoginActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.entity.LocalMedia
import com.dordabex.common.ui.contribute.ContributeActivity
import util.StatusBarUtils
import typing.ResourceStatus
import ui.adapter.AddAvatarAdapter
import ui.adapter.MeActionAdapter
import app.network.HttpUploader
import java.io.File

/**
 * The fragment is passed to setOnClickListener for several views, so every tap on those views goes
 * through onClick below.
 */
class MeFragment : BaseVmFragment<MeFragmentBinding, MeViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read only by submitFeedback; while it is null, submitFeedback does nothing.
     */
    var feedbackForm: FeedbackModel? = null
    var selectedMediaType = 0
    var pendingContribute = false
    /**
     * Path of the last picked image, read when the upload token arrives; while null, a token is
     * ignored and nothing is uploaded.
     */
    var imagePath: String? = null

    val mediaAdapter = MeActionAdapter()
    val menuAdapter = MeActionAdapter()

    val avatarAdapter = AddAvatarAdapter()

    /**
     * Starts true, so a contribute tap before any materials result opens ContributeFragment at
     * once; afterwards it mirrors whether the last materials list was non-empty.
     */
    var hasMaterials = true

    // Shared by the action and the about lists
    val itemClickListener = OnItemClickListener { adapter, _, position ->
        val action = adapter.getItem(position) as ItemAction
        // Items are matched by comparing this title with resolved string resources, so titles not
        // checked here, such as rate or about, get no action from this listener.
        val title = action.title

        if (title == getString(R.string.me_ac_feedback)) {
            // The dialog gets the invite code, or an empty string while adInfo is null.
            FeedbackDialog(adInfo?.inviteCode ?: "", ReportSubmitListener(this)).show(parentFragmentManager, "feedback")
        } else if (title == getString(R.string.me_ac_delete_data)) {
            CommonDialogFragment().apply {
                params = CommonDialogFragment.DialogParams().apply {
                    message = this@MeFragment.getString(R.string.me_delete_data_tips)
                    positiveTextRes = R.string.common_ok
                    negativeTextRes = R.string.common_btn_cancel
                    listener = DeleteUserListener(this@MeFragment)
                }
            }.show(childFragmentManager, null)
        }
    }

    override fun getLayoutId(): Int = R.layout.fm_me

    override fun getDefaultRequest(): RechargePositionInfo {
        return RechargePositionInfo(4)
    }

    override fun getAdUnitId(): String = AdRequestFactory.getAdUnitId(9)

    override fun getPlacement(): String = getString(R.string.tap_me)

    override fun initViews() {

        StatusBarUtils.adjust(binding.viewMeActionsFirst.root)


        // A fresh list from buildMenuItems; onAdInfoChanged rebuilds it the same way.
        val mediaItems = buildMenuItems()
        mediaAdapter.setList(mediaItems)
        binding.viewGetVip.recyclerView.adapter = mediaAdapter
        binding.layoutAccountTop.titleText.setText(R.string.ac_about)

        val menuItems = arrayListOf(
            ItemAction(R.string.me_ac_about, R.drawable.ic_me_ac_about),
            ItemAction(R.string.me_ac_agreement, R.drawable.ic_me_ac_agreement),
            ItemAction(R.string.me_ac_privacy, R.drawable.ic_me_ac_privacy),
            ItemAction(getString(R.string.me_ac_vs, AppUtils.getAppVersionName()), R.drawable.ic_me_ac_vs)
        )
        menuAdapter.setList(menuItems)
        binding.layoutAccountTop.recyclerView.adapter = menuAdapter

        val v_avatar = binding.viewMeActionsSecond.list
        v_avatar.adapter = avatarAdapter

        // Inflated with no parent and added as a horizontal header, so it sits at the start of the
        // avatar strip.
        val headerView = layoutInflater.inflate(R.layout.view_add_avatar, null)
        headerView.setOnClickListener(DialogClickListener(this, 1))
        avatarAdapter.addHeaderView(headerView, orientation = RecyclerView.HORIZONTAL)

        binding.refreshLayout.setOnRefreshListener(this)
        binding.viewMeActionsFirst.tvTitle.setOnClickListener(this)
        binding.viewMeActionsSecond.rightButton.setOnClickListener(this)
        binding.viewMeActionsSecond.title.setOnClickListener(this)
        binding.viewMeActionsSecond.leftButton.setOnClickListener(this)

        binding.viewMeSwap.button.setOnClickListener(this)
        binding.viewMeSwap.root.setOnClickListener(this)

        binding.btnLogout.setOnClickListener(this)
        binding.containerContribute.setOnClickListener(this)

        mediaAdapter.setOnItemClickListener(itemClickListener)
        menuAdapter.setOnItemClickListener(itemClickListener)


        // Only taps on the iv_del child reach the child click listener below.
        avatarAdapter.addChildClickViewIds(R.id.iv_del)
        avatarAdapter.setOnItemChildClickListener{ adapter,vi,position->
            DeleteAvatarDialog.show(
                parentFragmentManager
            ){
                // The adapter passes the data position (the header is already counted out).
                viewModel.removeAvatar(avatarAdapter.data[position])
                // The item is read and handed to the view model before removeAt drops it; swapping
                // the two lines would pass the next avatar, or run past the end of the list.
                avatarAdapter.removeAt(position)

            }

        }
    }

    override fun initData() {
        super.initData()

        // Each observer uses the fragment as its lifecycle owner; statuses that no branch handles
        // are ignored.
        viewModel.logoutLiveData.observe(this) { resource ->
            when (resource.status) {
                // The local logout runs only from the dismissLoading callback, after the loading
                // dialog is gone.
                ResourceStatus.SUCCESS -> dismissLoading { logout() }
                ResourceStatus.ERROR -> dismissLoading { handleResult(resource) }
                ResourceStatus.LOADING -> showLoadingDialog(getString(R.string.ac_logging_out))
                else -> {}
            }
        }

        // Every status other than SUCCESS, loading included, goes to handleResult.
        viewModel.avatarListLiveData.observe(this) { resource ->
            if (resource.status == ResourceStatus.SUCCESS) {
                dismissLoading(null)
                // Null data leaves the current avatar list in place.
                resource.data?.let { list->
                    avatarAdapter.setList(list)
                }
            } else {
                this.handleResult(resource)
            }
        }


        viewModel.resultLiveData.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> dismissLoading(null)
                else -> this.handleResult(resource)
            }
        }


        viewModel.ossParamsLiveData.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    resource.data?.let { token ->
                        imagePath?.let { path: String ->
                            LogUtils.d(token, path)
                            HttpUploader.upload(token, File(path), AvatarUploadCallback(this, token))
                        }
                    }
                }
                else -> this.handleResult(resource)
            }
        }



        // A successful profile update reloads the avatar list so the strip shows the change.
        viewModel.profileLiveData.observe(this) { resource ->
            if (resource.status == ResourceStatus.SUCCESS) {
                dismissLoading(null)
                viewModel.loadAvatarList()
            } else {
                this.handleResult(resource)
            }
        }


        viewModel.feedbackLiveData.observe(this) { resource ->
            if (resource.status == ResourceStatus.SUCCESS) {
                dismissLoadingWithMessage(getString(R.string.common_success))
                // A successful feedback submission starts an interstitial load and then calls
                // ensureInterstitialLoaded.
                loadInterstitialAd(AdRequestFactory.getAdUnitId(10), AdLoadedListener(this))
                ensureInterstitialLoaded()
            } else {
                this.handleResult(resource)
            }
        }
        viewModel.materialsLiveData.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    dismissLoading(null)
                    // With list size 3, hasMaterials becomes true and a pending tap opens
                    // ContributeFragment; with an empty list, openContribute(false) opens
                    // ContributeActivity or shows a toast; a null list leaves both fields
                    // unchanged.
                    resource.data?.list?.run {
                        hasMaterials = this.isNotEmpty()
                        if (pendingContribute) {
                            openContribute(hasMaterials)
                            pendingContribute = false
                        }
                    }
                }
                else -> this.handleResult(resource)
            }
        }

        // The same three loads as onRefresh, started only after every observer is attached.
        viewModel.loadAvatarList()
        viewModel.materialsLiveData.setSource(viewModel.repository.materialRecord(1, 1, 0))
        refreshUserInfo()
    }



    @SuppressLint("SetTextI18n")
    override fun onAdInfoChanged(adInfo: LoginInfo) {
        adInfo?.let { binding.setAccount(it) }
        if (this.adInfo != null) {
            val mediaItems = buildMenuItems()
            mediaAdapter.setList(mediaItems)
        }

        // Once hidden here, the swap view is not shown again by this method.
        if (isAdInfoRemoved()) {
            binding.viewMeSwap.root.visibility = View.GONE
        }

        val fetchAd = !refreshAdFree()

        val container = requireView().findViewById<ViewGroup>(R.id.container_banner_ad)
        container?.visibility = if (fetchAd) View.VISIBLE else View.GONE

        // The banner is shown and set up only when ads are wanted and ad info is present;
        // otherwise it is destroyed and the container emptied, so a later call builds a new one
        // through initBannerAd.
        if (fetchAd && !isAdInfoRemoved()) {
            binding.containerBannerAd.visibility = View.VISIBLE
            initBannerAd()
        } else {
            binding.containerBannerAd.visibility = View.GONE
            // When ad info is removed, the action views are detached as well as hidden, and the
            // banner is destroyed.
            bannerAdView?.destroy()
            bannerAdView = null
            binding.containerBannerAd.removeAllViews()
        }

        // The pull-to-refresh spinner started by onRefresh is cleared here.
        binding.refreshLayout.isRefreshing = false
    }

    override fun onClick(v: View) {
        val id = v.id
        // Rapid repeat taps are dropped before any id is compared.
        if (isRapidClick()) return
        if (id == binding.viewMeActionsFirst.tvTitle.id) {
            val context = requireContext()
            context.startActivity(Intent(context, LoginActivity::class.java))
        } else if (id == binding.viewMeActionsSecond.rightButton.id) {
            // The page "more" opened (FragmentHolder) is in no file; nothing opens.
        }else if (id == binding.viewMeActionsSecond.title.id) {
            openInActivity(CreationsFragment())
        }else if (id == binding.viewMeActionsSecond.leftButton.id) {
            avatarAdapter.selectAll(EditModeListener(this))
        } else if (id == binding.viewMeSwap.root.id || id == binding.viewMeSwap.button.id) {
            openVipPage()
        } else if (id == binding.btnLogout.id) {
            logout()
        }else if (id == binding.containerContribute.id) {
            // The flag is set first so that, when the materials reload finishes, the observer can
            // complete the open and clear the flag.
            pendingContribute = true
            if (hasMaterials) {
                openContribute(hasMaterials)
                pendingContribute = false
            } else {
                viewModel.materialsLiveData.setSource(viewModel.repository.materialRecord(1, 1, 0))
            }
        }
    }

    override fun onRefresh() {
        viewModel.loadAvatarList()
        viewModel.materialsLiveData.setSource(viewModel.repository.materialRecord(1, 1, 0))
        refreshUserInfo()
    }

    fun logout() {
        val act = requireActivity() as BaseActivity
        //清空数据
        AppSettings.instance.prefs.edit().clear().apply()
        val appDatabase = AppDatabase.getInstance(act.appContext)
        val database = appDatabase.database
        if (database != null) {
            // Rows are deleted only when the database is open and a dao exists, but the database
            // is closed in either case.
            if (database.isOpen && appDatabase.dao() != null) {
                appDatabase.dao()?.deleteAll()
            }
            database.close()
        }

        // All activities are finished 1000 ms later through the activity's handler.
        act.handler.postDelayed({
            ActivityUtils.finishAllActivities()
        }, 1000L)
    }

    fun onImageSelected(result: ArrayList<LocalMedia>) {
        for (localMedia in result) {
            val path: String = localMedia.cutPath
            imagePath = path
            selectedMediaType = 1
            // For "/x/a.png" the suffix is ".png"; a path with no dot gives ".jpg".
            val suffix = ".".plus(path.substringAfterLast(".", "jpg"))
            LogUtils.d("上传图片："+path,suffix)
            // Each picked item overwrites imagePath and requests its own upload params.
            viewModel.fetchOssParams2(suffix)
        }

    }

    /**
     * A non-empty materials list opens ContributeFragment; otherwise the config flag decides
     * between ContributeActivity and a not-started toast.
     */
    fun openContribute(hasRecords: Boolean) {
        if (hasRecords) {
            openInActivity(ContributeFragment())
        } else if (AppSettings.instance.appConfig.contributeStarted) {
            startActivity(Intent(mContext, ContributeActivity::class.java))
        } else {
            showToast(getString(R.string.me_contribute_not_started))
        }
    }

    companion object {



        const val DEFAULT_FLAG = 0

        /**
         * Returns a new list on each call, with titles taken from string resources.
         */
        fun buildMenuItems(): ArrayList<ItemAction> {
            val items = ArrayList<ItemAction>()
            items.add(ItemAction(R.string.me_ac_feedback, R.drawable.ic_me_ac_feedback))
            items.add(ItemAction(R.string.me_ac_rate, R.drawable.ic_me_ac_rate))
            items.add(ItemAction(R.string.me_ac_contact, R.drawable.ic_me_ac_contact))
            items.add(ItemAction(R.string.me_ac_copy, R.drawable.ic_me_ac_copy))
            items.add(ItemAction(R.string.me_ac_delete_data, R.drawable.ic_me_ac_delete))

            return items
        }

        fun submitFeedback(fragment: MeFragment) {
            // A null contact or imgUrl is sent as an empty string, and the result arrives through
            // the feedbackLiveData observer.
            fragment.feedbackForm?.let { feedback ->
                val viewModel = fragment.viewModel
                viewModel.feedbackLiveData.setSource(
                    viewModel.repository.feedback(feedback.content, feedback.contact ?: "", feedback.imgUrl ?: "")
                )
            }
        }
    }
}
