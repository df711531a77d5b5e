/*
 * Shows a face-swap work in progress: a cover image, an optional muted looping video and a
 * progress bar that ticks toward 100 before moving on to WorkResultFragment. In mode 0 a task is
 * queried through taskState, and each successful poll reseeds progress from the server and then
 * opens the result (status 2), shows an error (status 3) or resumes ticking. When the bar reaches
 * 100, the task is queried again. In other modes no task is queried and the bar ticks from 0
 * straight to the result page. The tick size is set by onAdInfoChanged or by ProgressAdListener.
 */
package app.avatar.work

import app.config.AdRequestFactory
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.avatar.result.AvatarResult
import app.base.BaseVmFragment
import com.welratro.android.R
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.tencent.bugly.crashreport.CrashReport
import creation.MaterialDetail
import creation.SwapTaskResult
import app.databinding.VideoPlayerBinding2
import app.login.model.LoginInfo
import app.network.MediaSourceFactory
import navigation.NavigationHelper
import app.data.resource.Resource
import app.data.source.KeyFetcher as FaceSwapTaskResource
import typing.ResourceStatus
import app.viewmodel.MainViewModel

/**
 * 合成进度界面
 */
class WorkProgressFragment(
    private val mode: Int = 0,
    private val taskId: String? = null,
    private val imageUrl: String? = null,
    private val videoUrl: String? = null,
    private val detail: MaterialDetail? = null,
    private val cover: AvatarResult? = null
) : BaseVmFragment<VideoPlayerBinding2, MainViewModel>() {

    /**
     * The percentage shown on the bar; in mode 0 it is seeded from the task result, then advanced
     * locally by step.
     */
    private var progress = 0
    /**
     * Added on each tick: 1 by default, 10 in mode 1 or 2 in other modes when ads are removed, and
     * 3 after a rewarded ad. For example, step 10 from 0 reaches the result after ten ticks.
     */
    var step = 1
    /**
     * Assigned only when videoUrl is non-empty.
     */
    private lateinit var mPlayerView: StyledPlayerView
    /**
     * Stays null when there is no video; it is released in onDestroy.
     */
    private var player: ExoPlayer? = null

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    override fun onClickId(id: Int) {
        // Taps that isRapidClick flags are dropped.
        if (isRapidClick()) {
            return
        }
        // The primary button trades a rewarded ad for faster progress; if no ad is ready, it
        // starts a new load and reports the failure to Bugly.
        if (id == binding!!.primaryButton.id) {
            if (rewardedAd?.isReady == true) {
                showRewardedAd()
            } else {
                showToastRes(R.string.ad_load_ad_failed)
                rewardedAd?.loadAd()
                CrashReport.postCatchedException(Throwable("加载广告失败:加速"))
            }
        } else if (id == binding!!.secondaryButton.id) {
            // The secondary button closes the whole activity, not just this fragment.
            requireActivity().finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_work_progress
    }

    override fun initViews() {
        binding!!.titleView.setOnRightIconClickListener { openVipPage() }
        // Mode 0 shows the uploaded image. Other modes show the material image, falling back to
        // the AvatarResult image, and start ticking at once because there is no task to wait for.
        if (mode == 0) {
            Glide.with(binding!!.avatarImage).load(imageUrl)
                .into(binding!!.avatarImage)
        } else {
            Glide.with(binding!!.avatarImage).load(detail?.imgUrl ?: cover?.imageUrl)
                .into(binding!!.avatarImage)
            updateProgress(0)
        }
        // The player starts muted and repeats its single item, and PlayerStateListener hides the
        // avatar image once playback state changes.
        if (!videoUrl.isNullOrEmpty()) {
            mPlayerView = binding!!.playerView
            player = ExoPlayer.Builder(mContext).build()
            mPlayerView.player = player
            player?.playWhenReady = true
            player?.volume = 0f
            player?.addListener(PlayerStateListener(this))
            if (TextUtils.isEmpty(videoUrl)) {
                mPlayerView.visibility = View.GONE
            } else {
                player?.setMediaSource(MediaSourceFactory.create(videoUrl))
                player?.repeatMode = Player.REPEAT_MODE_ONE
                player?.prepare()
            }
        }
        binding!!.primaryButton.setOnClickListener(this)
        binding!!.secondaryButton.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        val viewModel = viewModel!!
        // START and LOADING both show the loading dialog; SUCCESS dismisses it before acting on
        // the task.
        viewModel.taskState.observe(this, Observer { resource: Resource<SwapTaskResult> ->
            when (resource.status) {
                ResourceStatus.START, ResourceStatus.LOADING -> {
                    showLoadingDialog(null)
                }
                ResourceStatus.SUCCESS -> {
                    dismissLoading(null)
                    val result = resource.data
                    if (result != null) {
                        // Each poll replaces the image with the task's current preview and
                        // overwrites progress with the server value.
                        Glide.with(binding!!.avatarImage).load(result.previewUrl).into(binding!!.avatarImage)
                        progress = result.progress
                        // Status 2 opens the result page and removes this fragment from
                        // navigation. Status 3 only shows a toast and schedules no further poll.
                        if (result.status == 2) {
                            openPage(WorkResultFragment(result, fallbackWork = detail))
                            NavigationHelper.remove(this)
                        } else if (result.status == 3) {
                            showToastRes(R.string.work_progress_error)
                        } else if (progress < 100) {
                            updateProgress(progress)
                        } else {
                            postDelayedOneSecond { updateProgress(progress) }
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    dismissLoadingWithMessage(resource.message)
                }
            }
        })
        observeFaceSwapResult()
    }

    override fun onAdInfoChanged(info: LoginInfo) {
        // With ads removed, the rewarded button is hidden, the leave button is shown and a larger
        // step is used; otherwise the rewarded ad that ProgressAdListener pays out is loaded.
        if (isAdInfoRemoved()) {
            binding!!.primaryButton.visibility = View.GONE
            binding!!.secondaryButton.visibility = View.VISIBLE
        } else {
            binding!!.primaryButton.visibility = View.VISIBLE
            binding!!.secondaryButton.visibility = View.GONE
        }
        if (isAdInfoRemoved()) {
            step = if (mode == 1) {
                10
            } else {
                2
            }
        } else {
            loadRewardedAd(AdRequestFactory.getAdUnitId(4), ProgressAdListener(this))
        }
    }

    override fun getPlacement(): String {
        return "progress"
    }

    private fun observeFaceSwapResult() {
        // Only mode 0 has a task to query; nothing is queried when taskId is missing.
        if (mode == 0) {
            val viewModel = viewModel!!
            val input = taskId ?: return
            val source = FaceSwapTaskResource(viewModel.repository, input).result
            viewModel.taskState.setSource(source)
        }
    }

    // Advances the shown progress by step until 100, then queries the task or opens the result
    private fun updateProgress(value: Int) {
        // The bar gets the incoming value before progress advances. With step 3 the values shown
        // run 0, 3, …, 99 and then 102, the first value that stops the ticking.
        binding!!.progressBar.setProgress(value, true)
        if (progress < 100) {
            progress += step
            postDelayedOneSecond { updateProgress(progress) }
        } else if (mode == 0) {
            observeFaceSwapResult()
        } else {
            // Other modes go straight to the result page with the cover and material, then remove
            // this page from navigation.
            openPage(WorkResultFragment(null, cover, detail))
            NavigationHelper.remove(this)
        }
    }
}
