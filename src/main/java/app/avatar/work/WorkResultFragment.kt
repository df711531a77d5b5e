/*
 * Shows the result of a swap task, playing its video in a loop or showing its image, with a
 * blurred lock over VIP results until ads are removed, and a list of recommended materials below
 * it. initViews picks video or image mode and sets up the player. initData loads the
 * recommendations and, when needed, fetches the full material into currentResult, which then
 * drives loadPreview. Saving and sharing run in order: a leave or unlock dialog for locked VIP
 * results, then a storage permission check, then an optional interstitial ad, then saveResult,
 * which can hand the saved file to shareToTikTok.
 */
package app.avatar.work

import action.ActionHelper
import app.login.model.LoginInfo as AdInfo
import w7.ContentAdapter as RecommendAdapter
import app.config.AdRequestFactory
import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import app.base.BaseVmFragment
import com.welratro.android.R
import com.welratro.android.ui.page.MainActivity
import com.welratro.android.ui.widget.MyImageView
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.luck.picture.lib.permissions.PermissionUtil
import com.tencent.bugly.crashreport.CrashReport
import app.databinding.PlayerLayoutBinding as FmWorkResultBinding
import dialog.CommonDialogFragment as ConfirmDialog
import dialog.DialogActionCallback as DialogListener
import dialog.UnlockDialog
import dialog.SwapVipDialog as WatchAdDialog
import app.avatar.result.AvatarResult as Template
import ads.listener.TaskExecutor as ThreadPool
import java.io.File
import creation.MaterialDetail as Material
import model.QueryConfig
import creation.SwapTaskResult as Work
import typing.ResourceStatus as Status
import recommend.RecommendViewModel
import app.model.RechargePositionInfo as PageEvent
import app.network.ImageSaver
import app.network.MediaSourceFactory as MediaSourceHelper
import app.viewmodel.MainViewModel as WorkViewModel
import app.data.source.ItemLiveDataSource
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The task result, template and material are all optional: the image falls back from the task to
 * the template, and the title and source id fall back from the task to the material.
 */
class WorkResultFragment(
    private val workData: Work? = null,
    private val templateData: Template? = null,
    private val fallbackWork: Material? = null,
) : BaseVmFragment<FmWorkResultBinding, RecommendViewModel>() {
    override fun getLayoutId() = R.layout.fm_work_result

    /**
     * Created in initData rather than injected; its statusState feeds currentResult.
     */
    private lateinit var mWorkVM: WorkViewModel
    // 0 when the work has a video, 1 otherwise
    private var sourceType = 0
    private var videoUrl: String? = null
    /**
     * Task image when it has one, otherwise the template image; this is what the blurred and saved
     * image modes load.
     */
    private var imageUrl: String? = null
    private lateinit var mPlayerView: StyledPlayerView
    private lateinit var mPlayer: ExoPlayer
    private val queryConfig = QueryConfig()
    /**
     * Starts as the material passed in, is replaced by the fetched material on success, and its
     * isVip flag decides whether the result is locked.
     */
    private var currentResult: Material? = fallbackWork
    /**
     * Path of the last saved file; the share button reuses it so an already saved result is not
     * saved again.
     */
    var savedFilePath: String? = null
    /**
     * Carries the share-or-save choice through the permission and ad callbacks, which call
     * checkAdThenSave without arguments.
     */
    var pendingShare = false
    /**
     * Once true, checkAdThenSave skips the ad offer and saves directly.
     */
    var adDismissed = false
    var shareDialog: UnlockDialog? = null

    override fun getDefaultRequest(): PageEvent {
        return PageEvent(6, workData?.id)
    }

    override fun getPlacement(): String {
        return "work_result"
    }

    /**
     * Every lifecycle override here uses mPlayer, a lateinit assigned in initViews, so they all
     * assume initViews has already run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mPlayer.release()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            mPlayer.pause()
        } else {
            mPlayer.play()
        }
    }

    override fun onPause() {
        super.onPause()
        mPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mPlayer.play()
    }

    override fun onClickId(id: Int) {
        // Drops taps that come too close together so a double tap cannot start two saves or open
        // two screens.
        if (isRapidClick()) return
        if (id == binding.backImage.id) {
            checkStoragePermissionAndSave(share = false)
        } else if (id == binding.avatarImage.id) {
            ActionHelper.openFeedback()
        } else if (id == binding.nameText.id) {
            openMainTab(MainActivity.Tab.DIY)
        } else if (id == binding.swapButton.id) {
            openVipPage()
        } else if (id == binding.adButton.id) {
            // A locked VIP result goes to the unlock dialog. Otherwise it shares the saved file,
            // or saves first with share set.
            if (shouldShowLeaveDialog()) {
                showLeaveDialog()
            } else {
                pendingShare = true
                val path = savedFilePath
                if (path != null) {
                    shareToTikTok(path)
                } else {
                    checkStoragePermissionAndSave(share = true)
                }
            }
        } else if (id == binding.shareImage.id) {
            // The task's source id, or the material's id if there is no task; with neither, the
            // tap does nothing.
            val id = workData?.sourceId ?: fallbackWork?.id
            if (id != null) {
                openInActivity(VideoWorkFragment(id))
                requireActivity().finish()
            }
        } else if (id == binding.emptyImage.id) {
            showLeaveDialog()
        }
    }

    /**
     * False when currentResult is still null, so nothing is locked until a material is known.
     */
    fun shouldShowLeaveDialog(): Boolean {
        return !isAdInfoRemoved() && currentResult?.isVip == true
    }

    private fun showLeaveDialog() {
        // The guarded callers get here only after shouldShowLeaveDialog returned true, and that
        // needs a non-null currentResult.
        val work = currentResult!!
        shareDialog = UnlockDialog(null, work, object : DialogListener {
            // Cancelling the unlock dialog opens a second confirmation, whose buttons are handled
            // by LeaveConfirmListener.
            override fun onCancel() {
                val config = ConfirmDialog.DialogParams().apply {
                    titleRes = R.string.work_dialog_leave
                    message = getString(R.string.work_dialog_leave_msg)
                    positiveTextRes = R.string.common_ok
                    negativeTextRes = R.string.common_btn_cancel
                    listener = LeaveConfirmListener(this@WorkResultFragment)
                }
                val dialog = ConfirmDialog()
                dialog.params = config
                dialog.show(childFragmentManager, null)
            }

            override fun onRetry() {}

            override fun onSubmit(bundle: Bundle?) {
                openVipPage()
            }
        }).also { it.showDialog(childFragmentManager) }
    }

    override fun initViews() {
        val work = workData
        // Image mode (1) when there is no task or its video URL is null or empty. For example, a
        // task with videoUrl "" gets sourceType 1 even if it has an image.
        sourceType = if (work == null || TextUtils.isEmpty(work.videoUrl)) 1 else 0
        videoUrl = work?.videoUrl
        imageUrl = if (work?.imgUrl != null) work.imgUrl else templateData?.imageUrl
        binding.titleBar.setOnRightIconClickListener {
            saveResult(share = false)
        }
        val styleId = if (work?.name != null) work.name else fallbackWork?.name
        styleId?.let {
            binding.titleBar.setLeftText(it)
        }
        mPlayerView = binding.playerView
        // The player is built even with no video, so the pause and play calls in the lifecycle
        // methods always have an instance.
        mPlayer = ExoPlayer.Builder(mContext).build()
        mPlayerView.player = mPlayer
        mPlayer.playWhenReady = true
        mPlayer.addListener(ResultPlayerListener(this))
        if (TextUtils.isEmpty(videoUrl)) {
            mPlayerView.visibility = View.GONE
        } else {
            mPlayer.apply {
                setMediaSource(MediaSourceHelper.create(videoUrl))
                // Loops the single result video.
                repeatMode = ExoPlayer.REPEAT_MODE_ONE
                prepare()
            }
        }

        // A task with a video but no image has nothing to show in the image view.
        if (TextUtils.isEmpty(work?.imgUrl) && !TextUtils.isEmpty(work?.videoUrl)) {
            binding.filterImage.visibility = View.GONE
        }
        binding.backImage.setOnClickListener(this)
        binding.shareImage.setOnClickListener(this)
        binding.avatarImage.setOnClickListener(this)
        binding.nameText.setOnClickListener(this)
        binding.adButton.setOnClickListener(this)
        binding.swapButton.setOnClickListener(this)
        binding.emptyImage.setOnClickListener(this)
        if (sourceType == 0) {
            if (TextUtils.isEmpty(work?.imgUrl)) {
                binding.filterImage.visibility = View.GONE
            } else {
                MyImageView.loadImage(binding.filterImage, work?.imgUrl)
            }
        } else {
            // In image mode the picture goes to PreviewImageTarget rather than straight into the
            // view, and is cached on disk for the image that is later saved.
            Glide.with(binding.filterImage).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(PreviewImageTarget(this))
        }
        // The recommendation header and list stay hidden until a non-empty page arrives.
        setContentVisible(false)
        // These flags are read when initData builds the material query.
        queryConfig.withVideo = true
        queryConfig.randomOrder = true
    }

    private fun setContentVisible(visible: Boolean) {
        binding.subtitleText.visibility = if (visible) View.VISIBLE else View.GONE
        binding.itemList.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun initData() {
        super.initData()
        mWorkVM = defaultViewModelProviderFactory.create(WorkViewModel::class.java)
        // On success with data, stores the material and reapplies the lock state. A success with
        // null data only dismisses the loading dialog.
        mWorkVM.statusState.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissLoading(null)
                    val work = it.data
                    if (work != null) {
                        currentResult = work
                        loadPreview()
                    }
                }
                Status.ERROR -> dismissLoadingWithMessage(it.message)
                Status.LOADING, Status.START -> showLoadingDialog(null)
            }
        }
        // Each successful load builds a new adapter, replacing the previous list and its click
        // handler.
        viewModel.listData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissLoading(null)
                    val data = it.data
                    if (data != null) {
                        val page = data.totalPage
                        queryConfig.page = page
                        val adapter = RecommendAdapter().apply {
                            setList(data.list)
                        }
                        binding.itemList.adapter = adapter
                        adapter.setOnItemClickListener { _, _, position ->
                            if (isRapidClick()) return@setOnItemClickListener
                            // Items without an id ignore taps; tapping an item opens its page and
                            // closes this screen.
                            adapter.getItem(position).id?.let { materialId ->
                                openInActivity(VideoWorkFragment(materialId))
                                requireActivity().finish()
                            }
                        }
                        // An empty result leaves the section hidden.
                        if (!(adapter.data).isEmpty()) {
                            setContentVisible(true)
                        }
                    }
                }
                Status.ERROR -> dismissLoadingWithMessage(it.message)
                Status.LOADING, Status.START -> showLoadingDialog(null)
            }
        }
        val config = queryConfig
        val source = viewModel.repository.loadMaterials(
            config.categoryId,
            config.type,
            "",
            config.pageSize,
            config.withVideo,
            config.sortBy,
            config.keyword,
            config.randomOrder,
            config.language
        )
        viewModel.listData.setSource(source)

        val work = workData
        // Fetches the material only when the task names a source and no material was passed in,
        // since a passed material already sets currentResult.
        if (work != null && fallbackWork == null) {
            work.sourceId?.let {
                mWorkVM.statusState.setSource(ItemLiveDataSource(mWorkVM.repository, it).liveData)
            }
        }
    }

    /**
     * Only VIP materials change the view. If ads are still on, it shows a blurred image with the
     * overlay that opens the unlock dialog; if ads are removed, it hides the overlay and loads the
     * image unblurred.
     */
    fun loadPreview() {
        val work = currentResult ?: return
        if (work.isVip) {
            if (!isAdInfoRemoved()) {
                binding.filterImage.visibility = View.VISIBLE
                binding.emptyImage.visibility = View.VISIBLE
                Glide.with(binding.filterImage).load(imageUrl)
                    .transform(BlurTransformation(30, 0)).into(binding.filterImage)
            } else {
                binding.emptyImage.visibility = View.GONE
                if (sourceType == 0) {
                    binding.filterImage.visibility = View.GONE
                    MyImageView.loadImage(binding.filterImage, workData?.imgUrl)
                } else {
                    Glide.with(binding.filterImage).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ResultImageTarget(this))
                }
            }
        }
    }

    /**
     * A locked result stops at the unlock dialog before any permission is asked.
     */
    private fun checkStoragePermissionAndSave(share: Boolean) {
        if (shouldShowLeaveDialog()) {
            showLeaveDialog()
            return
        }
        pendingShare = share
        // The write permission is requested only on API 32 and below. Newer versions go straight
        // to the ad step.
        if (Build.VERSION.SDK_INT <= 32) {
            val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (!PermissionUtils.isGranted(*perms)) {
                PermissionUtils.permission(*perms)
                    .callback(object : PermissionUtils.SimpleCallback {
                        // After a denial the user is sent to the app settings screen, and nothing
                        // is saved.
                        override fun onDenied() {
                            showToast(getString(R.string.work_permission_denied))
                            PermissionUtil.goIntentSetting(
                                this@WorkResultFragment,
                                1102)
                        }

                        override fun onGranted() {
                            checkAdThenSave()
                        }

                    })
                    .request()
            } else {
                checkAdThenSave()
            }
        } else {
            checkAdThenSave()
        }
    }

    private fun checkAdThenSave() {
        // The ad offer is skipped when ads are removed, an ad was already dismissed, or no ad unit
        // id is set for this placement.
        if (isAdInfoRemoved() || adDismissed || TextUtils.isEmpty(AdRequestFactory.getAdUnitId(6))) {
            saveResult(pendingShare)
            return
        }
        WatchAdDialog(object : DialogListener {
            override fun onCancel() {}

            // If the interstitial is not ready, the failure is reported to crash logging and the
            // save still happens, so a failed ad load never blocks it.
            override fun onRetry() {
                val adReady = interstitialAd?.isReady ?: false
                if (!adReady) {
                    showToastRes(R.string.ad_load_ad_failed)
                    CrashReport.postCatchedException(Throwable("加载广告失败:下载"))
                    saveResult(pendingShare)
                } else {
                    showInterstitialAd()
                }
            }

            override fun onSubmit(bundle: Bundle?) {
                openVipPage()
            }
        }, 1).showDialog(childFragmentManager, null)
    }

    /**
     * Video mode saves to a fixed path: for task id 42 it is <storage>/DCIM/<trimmed app
     * name>/<trimmed app name>_42.mp4. If that file exists it is reused without downloading.
     * Otherwise VideoDownloadTask gets this fragment, the path and the share flag on the thread
     * pool. Image mode saves whatever bitmap filterImage currently shows. Only the image branch
     * reports the save here.
     */
    fun saveResult(share: Boolean) {
        val work = workData
        if (sourceType == 0 && work != null) {
            val videoUrl = work.videoUrl
            val saveDirPath = Environment.getExternalStorageDirectory()
                .absolutePath + "/" + Environment.DIRECTORY_DCIM + "/" + StringUtils.getString(R.string.app_name_trim)
            val saveFileName = getString(R.string.app_name_trim) + "_" + work.id + ".mp4"
            val saveFilePath = "$saveDirPath/$saveFileName"
            if (FileUtils.isFileExists(saveFilePath)) {
                savedFilePath = saveFilePath
                if (share) {
                    shareToTikTok(saveFilePath)
                } else {
                    showToast(getString(R.string.work_save_success))
                }
            } else {
                showLoadingDialog(getString(R.string.work_downloading))
                ThreadPool.getInstance().execute(VideoDownloadTask(
                    videoUrl,
                    saveDirPath,
                    saveFileName,
                    this@WorkResultFragment,
                    saveFilePath,
                    share))
            }
        } else {
            // With no drawable loaded the bitmap is null, so the save-failed toast is shown.
            val bitmap =
                binding.filterImage.drawable?.let { ImageUtils.drawable2Bitmap(it) }
            val file =
                bitmap?.let { ImageSaver.saveBitmap(it, !isAdInfoRemoved()) }
            if (file != null) {
                savedFilePath = file.path
                if (share) {
                    shareToTikTok(file.path)
                } else {
                    showToast(getString(R.string.work_save_success))
                }
                // The task id, or the template id when there is no task; either can be null.
                val id = work?.id?.toString() ?: templateData?.id?.toString()
                ActionHelper.reportSave(1, id)
            } else {
                showToast(getString(R.string.work_save_failed))
            }
        }
    }

    fun shareToTikTok(path: String) {
        val isImage = !path.endsWith("mp4")
        try {
            val file = File(path)
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                setPackage("com.zhiliaoapp.musically")
                val uri = FileProvider.getUriForFile(
                    mContext,
                    AppUtils.getAppPackageName() + ".fileprovider",
                    file
                )
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TITLE, getString(com.welratro.android.R.string.app_name))
                type = if (isImage) "image/*" else "video/*"
                // The assignment replaces any earlier flags; the read grant is added next, so both
                // are set.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(shareIntent)
        } catch (e: java.lang.Exception) {
            e.stackTrace
            showToast(e.message)
        }
    }

    /**
     * Reapplies the result state whenever ad status changes. Removing ads hides the close image
     * and swap button and unlocks the preview. With ads on, an interstitial is loaded for the save
     * flow.
     */
    override fun onAdInfoChanged(info: AdInfo) {
        if (isAdInfoRemoved()) {
            binding.closeImage.visibility = View.GONE
            binding.swapButton.visibility = View.GONE
        }
        if (!isAdInfoRemoved()) {
            // When the interstitial closes, ResultAdListener either re-applies the lock view if the
            // unlock dialog is still visible, or resumes the save or share that was waiting on the ad.
            loadInterstitialAd(AdRequestFactory.getAdUnitId(6), ResultAdListener(this))
            ensureInterstitialLoaded()
        }
        if (currentResult != null) {
            loadPreview()
        }
    }
}
