/*
 * Shows the user's uploaded DIY materials as a paged list or, when that list is empty, a muted
 * looping preview video with a bouncing play button. Every load goes through loadDiyMaterials,
 * which feeds viewModel.materialLiveData, and the observers set up in initData switch between the
 * two panels, open the new work after an upload and reload after uploads and deletions. An upload
 * runs in order: a request-code-1 result carrying a path, then fetchOssParams2, then uploadFile
 * with the stored selectedVideoPath. Edit mode, entered by the icon and left by the confirm
 * button, turns item clicks into selection toggles instead of playback.
 */
package app.diy

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.ComponentActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.base.BaseVmFragment
import app.databinding.DiyLayoutBinding
import app.data.source.FilteredPagedLoader
import app.login.model.LoginInfo
import app.model.OssParams
import app.model.RechargePositionInfo
import app.network.MediaSourceFactory
import app.avatar.work.VideoWorkFragment
import app.data.resource.Resource
import app.settings.AppSettings
import app.util.StringUtils
import com.welratro.android.BR
import com.welratro.android.R
import com.blankj.utilcode.util.LogUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.dordabex.common.ui.fdiy.select.SelectTemplateActivity
import com.safedk.android.utils.Logger
import creation.DiyMaterial
import dialog.CommonDialogFragment
import pagination.PageRes
import typing.ResourceStatus
import app.diy.viewmodel.DiyViewModel

/**
 * Owns the ExoPlayer and the tip animator for the life of the view: initViews and onAdInfoChanged
 * create them, and onDestroyView releases them.
 */
class DiyFragment : BaseVmFragment<DiyLayoutBinding, DiyViewModel>() {
    companion object {
        @JvmStatic
        fun safedkStartActivityForResult(activity: ComponentActivity, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) return
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Both are assigned in initViews; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerView: StyledPlayerView
    lateinit var player: ExoPlayer
    val adapter = DiyMaterialAdapter()
    /**
     * Source filter passed to FilteredPagedLoader: 0 until the radio group changes, then 2 for
     * radioButton or 1 for any other choice.
     */
    var materialSource = 0
    override fun getDefaultRequest() = RechargePositionInfo(8)
    override fun getLayoutId(): Int = R.layout.fm_diy
    override fun getPlacement(): String = getString(R.string.tab_upload)

    /**
     * Picked video path, set in onActivityResult and read with !! once OSS params arrive.
     */
    var selectedVideoPath: String? = null
    var pendingName: String? = null
    var hasPendingUpdate = false
    /**
     * Null until onAdInfoChanged builds it; nulled in onDestroyView so the next ad-info change
     * builds a fresh one.
     */
    private var tipAnimator: ObjectAnimator? = null
    /**
     * Every load asks for page 1 with 30 items; no later pages are requested here.
     */
    private val pageSize = 30
    private val startPage = 1

    override fun initViews() {
        binding.diyContainer.recyclerView.also {
            it.adapter = adapter
            adapter.setDiffCallback(MaterialDiffCallback())
            adapter.setOnItemClickListener { _, _, position ->
                adapter.getItem(position)?.also {
                    // In edit mode a tap only flips the item's checked flag; otherwise the item's
                    // videoUrl opens in VideoPlayerActivity, and items without a URL do nothing.
                    if (adapter.editMode) {
                        it.setChecked(!it.checked)
                    } else it.videoUrl?.also { url ->
                        startActivity(
                            Intent(requireContext(), VideoPlayerActivity::class.java)
                                .putExtra(PARAM, url)
                        )
                    }
                }
            }
        }
        // The fragment itself takes these clicks; onClickId below branches on the same view ids.
        binding.diyEmpty.btnPlay.setOnClickListener(this)
        binding.diyContainer.titleView.setOnClickListener(this)
        binding.ivUpload.setOnClickListener(this)
        binding.diyContainer.iconView.setOnClickListener(this)
        binding.diyContainer.confirmButton.setOnClickListener(this)
        binding.diyContainer.cancelButton.setOnClickListener(this)
        binding.diyContainer.radioGroup.setOnCheckedChangeListener(RadioGroupCheckListener(this))
        binding.diyContainer.checkBox.setOnCheckedChangeListener(CheckAllListener(this))
        playerView = binding.diyEmpty.playerView
        // Muted and set to play once prepared; a media source is set only when a load comes back
        // empty.
        player = ExoPlayer.Builder(mContext).build()
        playerView.player = player
        player.playWhenReady = true
        player.volume = 0F
        // Starts on the empty-state panel until the first load result; tipAnimator is still null
        // here, so no animation starts.
        setPlayerPanelVisible(true)
    }

    /**
     * Each call builds a new loader from the current materialSource and hands its liveData to
     * materialLiveData.setSource, so changing the filter and calling this again replaces the list.
     */
    fun loadDiyMaterials() {
        FilteredPagedLoader(
            viewModel.materialServiceHolder, startPage, pageSize, materialSource
        ).liveData.also { viewModel.materialLiveData.setSource(it) }
    }

    /**
     * Hides the upload and edit icons and shows the select-all checkbox and action container, or
     * the reverse, and marks the adapter and each item so clicks select rather than play.
     */
    fun setEditMode(isEditMode: Boolean) {
        binding.diyContainer.iconView.isGone = isEditMode
        binding.ivUpload.isGone = isEditMode
        binding.diyContainer.checkBox.isGone = !isEditMode
        binding.diyContainer.container.isGone = !isEditMode
        adapter.editMode = isEditMode
        for (item in adapter.data) {
            item.selectable = isEditMode
            // Makes data-bound item views re-read editable without resetting the adapter list.
            item.notifyPropertyChanged(BR.editable)
        }
    }

    override fun onAdInfoChanged(it: LoginInfo) {
        // The cover is hidden only when isAdInfoRemoved() holds; it is never shown again here.
        if (isAdInfoRemoved()) binding.diyEmpty.ivCover.visibility = View.GONE
        binding.diyEmpty.btnPlay.also {
            // Builds a new animator only when none exists or the last one has stopped, so repeated
            // calls don't stack animations on the button.
            if (tipAnimator == null || !tipAnimator!!.isRunning) {
                tipAnimator =
                    ObjectAnimator.ofFloat(
                        it,
                        View.TRANSLATION_Y.name,
                        0f,
                        -20f,
                        0f,
                        -10f,
                        0f,
                        -20f,
                        0f
                    ).apply {
                        duration = 2000L
                        interpolator = AccelerateInterpolator()
                        repeatMode = ValueAnimator.REVERSE
                        repeatCount = ValueAnimator.INFINITE
                        start()
                    }
            }
        }
    }

    /**
     * Exactly one of the two panels is visible; the bounce runs only while the empty-state panel
     * shows.
     */
    fun setPlayerPanelVisible(visible: Boolean) {
        if (visible) {
            binding.diyEmpty.root.visibility = View.VISIBLE
            binding.diyContainer.root.visibility = View.GONE
            tipAnimator?.start()
        } else {
            binding.diyEmpty.root.visibility = View.GONE
            binding.diyContainer.root.visibility = View.VISIBLE
            tipAnimator?.cancel()
        }
    }

    override fun onClickId(id: Int) {
        when (id) {
            // Opens the works list; the three branches below enter or leave edit mode or ask to
            // delete.
            binding.diyContainer.titleView.id -> openInActivity(DiyWorksFragment())

            binding.diyContainer.iconView.id -> setEditMode(true)

            binding.diyContainer.confirmButton.id -> setEditMode(false)

            // Asks for confirmation first; DiyMaterialDeleteCallback handles the confirmed
            // deletion, and its result reloads the list via deleteMaterialsLiveData.
            binding.diyContainer.cancelButton.id -> {
                val params = CommonDialogFragment.DialogParams()
                params.positiveTextRes = R.string.diy_delete_ok
                params.negativeTextRes = R.string.common_btn_cancel
                params.message = getString(R.string.diy_delete_tips)
                params.listener = DiyMaterialDeleteCallback(this)
                CommonDialogFragment().apply {
                    this.params = params
                }.show(childFragmentManager, null)
            }
            binding.ivUpload.id, binding.diyEmpty.btnPlay.id -> {
                val activity = requireActivity()
                val callback = PictureSelectCallback(this)
                // Launches the template picker with request code 16 from the host activity, for
                // both the upload icon and the empty-state play button.
                safedkStartActivityForResult(
                    activity,
                    Intent(activity, SelectTemplateActivity::class.java),
                    16
                )
                // Starting an activity is asynchronous, so this static callback is already set
                // when the picker is created.
                SelectTemplateActivity.mediaCallback = callback
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.ossParamsLiveData.observe(this,
            Observer {
                val resource = it as Resource<OssParams>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        // A success without data does nothing.
                        val ossParams = resource.data ?: return@Observer
                        uploadFile(
                            ossParams,
                            selectedVideoPath!!,
                            DiyUpdateCallback(this, ossParams)
                        )
                    }

                    else -> handleResult(resource)
                }
            }
        )

        viewModel.updateMaterialLiveData.observe(
            this,
            Observer {
                val resource = it as Resource<DiyMaterial>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        dismissLoading()
                        resource.data?.let {
                            // Opens the new work with diySwap set, then reloads so the list
                            // includes it.
                            openInActivity(
                                VideoWorkFragment(
                                    it.id,
                                    diySwap = true
                                )
                            )
                            loadDiyMaterials()
                        }

                        // A success without data runs TryAgainLaterAction instead of opening
                        // anything.
                        if (resource.data == null)
                            TryAgainLaterAction(this).invoke()
                    }

                    else -> handleResult(resource)
                }
            }
        )

        viewModel.materialLiveData.observe(
            this,
            Observer {
                val resource = it as Resource<PageRes<DiyMaterial>>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        dismissLoading()
                        resource.data?.also {
                            adapter.setList(it.list)
                            // A non-empty page shows the list; an empty one brings back the
                            // preview panel.
                            if (it.list.isNotEmpty()) setPlayerPanelVisible(false)
                            else {
                                setPlayerPanelVisible(true)
                                // Sets the preview source only while nothing plays, so repeated
                                // empty loads don't restart the video; the source is the first
                                // AppSettings.videos entry with position 8, looped, and a missing
                                // entry leaves the player empty.
                                if (!player.isPlaying)
                                    AppSettings.videos.find { it.position == 8 }
                                        ?.let {
                                            val mediaSource =
                                                MediaSourceFactory.create(it.videoUrl)
                                            player.setMediaSource(mediaSource)
                                            player.repeatMode = Player.REPEAT_MODE_ALL
                                            player.prepare()
                                        }
                            }
                        }
                    }

                    else -> handleResult(resource)
                }
            }
        )

        viewModel.deleteMaterialsLiveData.observe(
            this,
            Observer {
                val resource = it as Resource<Boolean>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        dismissLoading()
                        // A successful delete reloads page 1 so removed items disappear.
                        loadDiyMaterials()
                    }

                    else -> handleResult(resource)
                }
            }
        )

        // Runs after all observers are attached, so the first page result reaches the
        // materialLiveData observer above.
        loadDiyMaterials()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        LogUtils.d(requestCode, resultCode, intent)
        // Only request code 1 is handled here; any other code goes to the base class.
        when (requestCode) {
            1 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        intent?.getStringExtra("data")?.also {
                            selectedVideoPath = it
                            // Builds the upload suffix from a dot plus
                            // StringUtils.getFileExtension(path, "mp4"), then asks for OSS params,
                            // whose observer uploads the stored path.
                            val suffix = ".${StringUtils.getFileExtension(it, "mp4")}"
                            viewModel.fetchOssParams2(suffix)
                        }
                    }

                    // A cancelled result opens the template picker again, the same way the upload
                    // button does.
                    Activity.RESULT_CANCELED -> {
                        val activity = requireActivity()
                        val callback = PictureSelectCallback(this)
                        safedkStartActivityForResult(
                            activity,
                            Intent(activity, SelectTemplateActivity::class.java),
                            16
                        )
                        SelectTemplateActivity.mediaCallback = callback
                    }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Pauses while hidden; on showing again, playback resumes only if the empty-state
            // panel is visible.
            if (player.isPlaying) player.pause()
        } else {
            if (isAdded && !isHidden) {
                if (binding.diyEmpty.root.isVisible) player.play()
            }
        }
    }

    /**
     * The released player can't be reused; initViews builds a new one for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        player.release()
        tipAnimator?.cancel()
        tipAnimator = null
    }
}
