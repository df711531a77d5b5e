/*
 * Shows a video or image template with a looping preview, lets the user fill one or two face slots
 * from their own avatar list, and submits a face swap. initData starts two requests: the material
 * detail on statusState and the avatar list. Each success handler calls refreshSwapImages, so the
 * slots are filled by whichever response arrives last. The slot state is currentSlot plus
 * selectedItems, shared by the click handler, the delete handler and submitFaceSwap. The submit
 * result is observed on walletState or itemsState, chosen by swapMode, and opens
 * WorkProgressFragment. The player and detail are lateinit, so handlers that use them assume
 * initViews has run and a statusState success has arrived.
 */
package app.avatar.work

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.base.BaseVmFragment
import app.data.source.KeyPageLoader as FaceSwapSource
import app.data.source.PagedKeyLoader as FaceSwapTaskSource
import app.data.source.ItemLiveDataSource
import app.data.source.KeyedLiveDataSource
import app.data.source.ToggleLoader
import app.databinding.PlayerPanelBinding
import app.login.model.LoginInfo
import app.model.RechargePositionInfo
import app.model.ReportType
import app.network.HttpUploader
import app.network.MediaSourceFactory
import com.bumptech.glide.Glide
import app.viewmodel.MainViewModel
import app.config.AdRequestFactory
import com.welratro.android.BR
import com.welratro.android.R
import com.welratro.android.ui.widget.MyImageView
import com.blankj.utilcode.util.LogUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.luck.picture.lib.entity.LocalMedia
import creation.FaceImageItem
import creation.MaterialDetail
import creation.SwapAvatar
import dialog.MaskTipDialog
import dialog.ReportDialog
import dialog.UnlockDialog as SaveDialog
import dialog.SwapVipDialog
import dialog.WorkInfoDialog
import java.io.File
import typing.ResourceStatus
import ui.adapter.AddAvatarAdapter
import ui.listeners.DelegatingListener

/**
 * Video template detail: preview player, face slot picker (one or two slots)
 * and face-swap submission.
 */
class VideoWorkFragment(
    private val materialId: Int, private val initialDetail: MaterialDetail? = null,
    private val diySwap: Boolean = false
) : BaseVmFragment<PlayerPanelBinding, MainViewModel>() {

    /**
     * Set to true once a swap task opens the progress page; while it is true, onResume and
     * onHiddenChanged leave the player paused.
     */
    private var isPaused = false
    /**
     * One entry per face of the material, rebuilt on each statusState success; a size above 1
     * switches every slot-related branch into two-slot mode.
     */
    private val imageItems = ArrayList<FaceImageItem>()
    /**
     * Active slot, 0 or 1; the clear button, list checks and deletion act on this slot.
     */
    var currentSlot = 0
    /**
     * Slot index to chosen avatar; only keys 0 and 1 are written, and a missing key or null value
     * both mean an empty slot.
     */
    val selectedItems = HashMap<Int, SwapAvatar?>()
    /**
     * Report types cached after the first listState success, so later report taps open the dialog
     * without a request.
     */
    private var options: List<ReportType>? = null
    /**
     * Cropped path written by uploadPickedImages and read by the ossParamsLiveData handler when
     * upload parameters arrive; with several picks it holds the last one.
     */
    private var localImagePath: String? = null
    var tipDialog: SaveDialog? = null
    lateinit var detail: MaterialDetail
    private lateinit var playerView: StyledPlayerView
    private lateinit var player: ExoPlayer

    // 0 when the material has a video, 1 otherwise
    private var swapMode = 0
    /**
     * The user's avatars; position 0 is the default for refreshSwapImages and the fallback url in
     * submitFaceSwap.
     */
    val imageAdapter = AddAvatarAdapter()

    override fun getDefaultRequest(): RechargePositionInfo {
        return RechargePositionInfo(5, materialId)
    }

    override fun getLayoutId(): Int = R.layout.fm_video_work

    override fun getPlacement(): String = "video work"

    companion object {
        const val FIRST_INDEX = 0
    }

    /**
     * The player is released only here, and it must already have been built by initViews.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        player.release()
    }

    /**
     * Pauses while hidden; on showing again it resumes unless a swap task has already been opened.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            player.pause()
        } else if (!isPaused) {
            player.play()
        }
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onResume() {
        super.onResume()
        if (!isPaused) {
            player.play()
        }
    }

    /**
     * For a VIP material while ads are still active, shows SaveDialog and returns true to consume
     * the back press; the isInitialized check keeps this from touching detail before it loads.
     */
    override fun handleBack(): Boolean {
        if (!isAdInfoRemoved() && ::detail.isInitialized && detail.isVip) {
            val title = getString(R.string.work_pro_material_sub)
            tipDialog = SaveDialog(title, detail, LeaveDialogAction(this))
            tipDialog!!.showDialog(childFragmentManager)
            return true
        }
        super.handleBack()
        return false
    }

    /**
     * Dispatches every registered view by id; isRapidClick drops taps that come too quickly.
     */
    override fun onClickId(id: Int) {
        if (isRapidClick()) return
        if (id == binding.button.id) {
            // One filled slot is enough, e.g. slot 0 empty and slot 1 filled passes this check.
            val canSubmit = selectedItems[0] != null || selectedItems[1] != null
            if (imageAdapter.data.isEmpty()) {
                showToast(getString(R.string.work_upload_avatar))
            } else if (!canSubmit) {
                showToast(getString(R.string.work_pick_avatar))
            } else if (isAdInfoRemoved()) {
                // With ads removed the swap is sent at once; otherwise it waits on checkFreeTimes
                // and SwapVipDialog, and nothing happens when checkFreeTimes returns false.
                submitFaceSwap()
            } else if (checkFreeTimes()) {
                SwapVipDialog(RetryAdAction(this), isVip = detail.isVip)
                    .showDialog(childFragmentManager)
            }
        } else if (id == binding.coverImage.id) {
            MaskTipDialog(MaskTipAction(this)).show(childFragmentManager, null)
        } else if (id == binding.prevButton.id) {
            // Sends the inverted star flag; the local detail.isStar only flips when sessionState
            // reports success.
            viewModel.sessionState.setSource(
                ToggleLoader(viewModel.userRepository, detail.id, !detail.isStar).liveData
            )
        } else if (id == binding.timeText.id) {
            // Toggles edit mode on every avatar at once, and the label switches between cancel and
            // edit to match.
            val select = !imageAdapter.allSelected
            imageAdapter.data.forEach {
                it.chosen = select
                it.notifyPropertyChanged(BR.editable)
            }
            imageAdapter.allSelected = select
            binding.timeText.setText(
                if (select) R.string.common_btn_cancel else R.string.common_edit)
        } else if (id == binding.statusText.id) {
            WorkInfoDialog(1).showSafely(childFragmentManager, null)
        } else if (id == binding.subtitleText.id) {
            WorkInfoDialog(2).showSafely(childFragmentManager, null)
        } else if (id == binding.layoutThree.id) {
            // Clears only the active slot: its thumbnail shows the disabled placeholder, list
            // checks are cleared, and dividerBottom is shown.
            selectedItems[currentSlot] = null
            currentSwapImage()
                .setImageResource(R.drawable.ic_swap_avatar_disable)
            imageAdapter.data.forEach { it.setChecked(false) }
            binding.dividerBottom.visibility = View.VISIBLE
        } else if (id == binding.layoutOne.id) {
            selectFirstSlot()
        } else if (id == binding.layoutTwo.id) {
            // Same steps as selectFirstSlot for slot 1, with the top and middle dividers swapped.
            currentSlot = 1
            binding.dividerTop.visibility = View.GONE
            binding.dividerMiddle.visibility = View.VISIBLE
            val item = selectedItems[currentSlot]
            if (item == null) {
                imageAdapter.data.forEach { it.setChecked(false) }
                binding.dividerBottom.visibility = View.VISIBLE
            } else {
                imageAdapter.data.forEach { it.setChecked(false) }
                item.setChecked(true)
                binding.dividerBottom.visibility = View.GONE
            }
        }
    }

    /** 选择第一个人脸槽，并同步底部选择状态。 */
    private fun selectFirstSlot() {
        currentSlot = FIRST_INDEX
        binding.dividerTop.visibility = View.VISIBLE
        binding.dividerMiddle.visibility = View.GONE
        // dividerBottom is shown when the active slot is empty and hidden when the slot holds an
        // avatar, whose list item is then the only one checked.
        val item = selectedItems[currentSlot]
        if (item == null) {
            imageAdapter.data.forEach { it.setChecked(false) }
            binding.dividerBottom.visibility = View.VISIBLE
        } else {
            imageAdapter.data.forEach { it.setChecked(false) }
            item.setChecked(true)
            binding.dividerBottom.visibility = View.GONE
        }
    }

    /** 获取当前正在编辑的人脸缩略图。 */
    fun currentSwapImage(): ImageFilterView {
        // Slot 0 maps to thumbThree and any other value to thumbFour.
        return if (currentSlot == 0) binding.thumbThree else binding.thumbFour
    }

    /** Requests upload parameters for each picked, cropped image. */
    fun uploadPickedImages(result: ArrayList<LocalMedia>) {
        // Each picked image starts its own parameter request; localImagePath is overwritten on
        // every pass.
        for (media in result) {
            val cutPath = media.cutPath
            localImagePath = cutPath
            // The extension after the last dot, defaulting to jpg: "x/a.png" gives ".png" and
            // "x/a" gives ".jpg".
            val suffix = "." + cutPath.substringAfterLast(".", "jpg")
            LogUtils.d("上传图片：$cutPath", suffix)
            viewModel.fetchOssParams2(suffix)
        }
    }

    /** Submits the selected faces, falling back to the first avatar when none has a url. */
    fun submitFaceSwap() {
        // Two-slot templates send both urls joined by a comma, and an empty slot contributes an
        // empty part.
        var avatarUrl = ""
        if (imageItems.size > 1) {
            val firstUrl = selectedItems[0]?.avatarUrl ?: ""
            val secondUrl = selectedItems[1]?.avatarUrl ?: ""
            // E.g. slot 0 empty and slot 1 "u" give ",u"; that is not empty, so the fallback below
            // is not used.
            avatarUrl = "$firstUrl,$secondUrl"
        } else {
            avatarUrl = selectedItems[0]?.avatarUrl ?: ""
        }
        // Reads position 0 without a size check; onClickId only calls this after confirming the
        // list is not empty.
        val defaultUrl = imageAdapter.data[0].avatarUrl
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarUrl = defaultUrl
        }
        // swapMode 0 (material has a video) is observed on walletState; 1 is observed on
        // itemsState.
        if (swapMode == 0) {
            viewModel.walletState.setSource(
                FaceSwapTaskSource(viewModel.repository, avatarUrl, materialId).liveData)
        } else {
            viewModel.itemsState.setSource(
                FaceSwapSource(viewModel.repository, avatarUrl, materialId).liveData)
        }
    }

    /** Fills the face slots with the first avatars of the list. */
    private fun refreshSwapImages() {
        // Overwrites any manual picks. Before the detail loads imageItems is empty, so only slot 0
        // is filled; the later statusState call fills both slots.
        if (imageAdapter.data.isNotEmpty()) {
            if (imageItems.size > 1) {
                if (imageAdapter.data.size > 1) {
                    // With two or more avatars the slots get the first two; with one avatar both
                    // slots get the same item.
                    selectedItems[0] = imageAdapter.getItem(0)
                    selectedItems[1] = imageAdapter.getItem(1)
                } else {
                    selectedItems[0] = imageAdapter.getItem(0)
                    selectedItems[1] = imageAdapter.getItem(0)
                }
                MyImageView.loadImage(binding.thumbThree, selectedItems[0]?.avatarUrl)
                MyImageView.loadImage(binding.thumbFour, selectedItems[1]?.avatarUrl)
            } else {
                selectedItems[0] = imageAdapter.getItem(0)
                MyImageView.loadImage(binding.thumbThree, selectedItems[0]?.avatarUrl)
            }
            // A slot now holds an avatar, so the empty-slot divider is hidden.
            binding.dividerBottom.visibility = View.GONE
        }
    }

    override fun initViews() {
        binding.titleView.setRightIcon(R.drawable.ic_content_report)
        // The first tap requests the options and the listState handler opens the dialog; later
        // taps use the cached list.
        binding.titleView.setOnRightIconClickListener {
            if (options == null) {
                showLoadingDialog(null)
                viewModel.loadOptions()
            } else {
                ReportDialog(options!!, ReportMaterialAction(this))
                    .show(childFragmentManager, null)
            }
        }
        if (diySwap) {
            binding.titleView.setLeftText(getString(R.string.diy_swap))
        }
        if (initialDetail != null) {
            binding.setItem(initialDetail)
        }
        if (diySwap) {
            binding.prevButton.visibility = View.GONE
        }
        playerView = binding.playerView
        // playWhenReady makes playback start as soon as the statusState handler prepares a media
        // source.
        player = ExoPlayer.Builder(mContext).build()
        playerView.apply { player = this@VideoWorkFragment.player }
        player.playWhenReady = true
        player.addListener(PlayingStateListener(this))
        binding.recyclerView.adapter = imageAdapter
        binding.button.setOnClickListener(this)
        binding.coverImage.setOnClickListener(this)
        binding.prevButton.setOnClickListener(this)
        binding.timeText.setOnClickListener(this)
        binding.statusText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.layoutThree.setOnClickListener(this)
        binding.layoutOne.setOnClickListener(this)
        binding.layoutTwo.setOnClickListener(this)
        imageAdapter.setOnItemClickListener(DelegatingListener(this))
        imageAdapter.addChildClickViewIds(R.id.iv_del)
        // A delete icon removes that avatar on the server (resultLiveData) and from the list; the
        // slot being edited is cleared when it held that avatar.
        imageAdapter.setOnItemChildClickListener { _, _, position ->
            val avatar = imageAdapter.getItem(position)
            viewModel.resultLiveData.setSource(
                KeyedLiveDataSource(viewModel.userRepository, avatar.id.toString()).liveData)
            // The item is dropped from the list right away, without waiting for the server result
            // on resultLiveData.
            imageAdapter.removeAt(position)
            if (selectedItems[currentSlot] == avatar) {
                selectedItems[currentSlot] = null
                currentSwapImage()
                    .setImageResource(R.drawable.ic_swap_avatar_disable)
                imageAdapter.data.forEach { it.setChecked(false) }
                binding.dividerBottom.visibility = View.VISIBLE
            }
            // For 0 and 1 this gives the other slot; both slots are checked because
            // refreshSwapImages can put the same avatar in both.
            val otherSlot = 1 - currentSlot
            if (selectedItems[otherSlot] == avatar) {
                selectedItems[otherSlot] = null
                (if (otherSlot == 0) binding.thumbThree else binding.thumbFour)
                    .setImageResource(R.drawable.ic_swap_avatar_disable)
            }
        }
        // Runs five seconds after the views are set up.
        postDelayed({ viewModel.pollAdInit() }, 5000)
    }

    override fun initData() {
        super.initData()
        // Keeps the local star flag in step with the toggle sent from the prevButton click.
        viewModel.sessionState.observe(this) { resource ->
            if (resource.status == ResourceStatus.SUCCESS) {
                detail.isStar = !detail.isStar
            }
        }
        viewModel.userState.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> dismissLoadingWithMessage(
                    getString(R.string.common_success))
                else -> handleResult(resource)
            }
        }
        // Uploads the file at localImagePath with the returned parameters; if either is null,
        // nothing is uploaded.
        viewModel.ossParamsLiveData.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    val params = resource.data
                    val path = localImagePath
                    if (params != null && path != null) {
                        LogUtils.d(path)
                        HttpUploader.upload(params, File(path),
                            SaveAvatarCallback(this, params))
                    }
                }
                else -> handleResult(resource)
            }
        }
        // Main setup once the material arrives: mode, header, face slots and player.
        viewModel.statusState.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    dismissLoading()
                    val material = resource.data
                    if (material != null) {
                        detail = material
                        // An empty videoUrl selects mode 1, which changes the submit source and
                        // the result observer.
                        swapMode = if (TextUtils.isEmpty(detail.videoUrl)) 1 else 0
                        binding.setItem(detail)
                        if (!TextUtils.isEmpty(detail.name)) {
                            binding.titleView.setLeftText(detail.name)
                        }
                        Glide.with(binding.nextButton)
                            .load(detail.previewUrl)
                            .into(binding.nextButton)
                        if (!diySwap) {
                            binding.controlsRow.visibility = View.VISIBLE
                            binding.titleText.text = getString(
                                R.string.work_author_s, detail.author)
                        }
                        // An empty faceImg gives one slot with the preview; blank entries fall
                        // back to the preview, e.g. ["a", ""] gives two slots showing a and the
                        // preview.
                        imageItems.clear()
                        if (detail.faceImg.isEmpty()) {
                            imageItems += FaceImageItem(detail.previewUrl)
                        } else {
                            detail.faceImg.forEach {
                                if (TextUtils.isEmpty(it)) {
                                    imageItems += FaceImageItem(detail.previewUrl)
                                } else {
                                    imageItems += FaceImageItem(it)
                                }
                            }
                        }
                        // Runs before selectFirstSlot so slot 0's avatar is already set when that
                        // method checks it in the list.
                        refreshSwapImages()
                        // Show one slot per face of the material
                        if (imageItems.size > 1) {
                            binding.layoutOne.visibility = View.VISIBLE
                            binding.layoutTwo.visibility = View.VISIBLE
                            MyImageView.loadImage(binding.thumbOne, imageItems[0].faceImg)
                            MyImageView.loadImage(binding.thumbTwo, imageItems[1].faceImg)
                        } else {
                            binding.layoutOne.visibility = View.VISIBLE
                            binding.layoutTwo.visibility = View.GONE
                            MyImageView.loadImage(binding.thumbOne, imageItems[0].faceImg)
                        }
                        selectFirstSlot()
                        binding.layoutThree.visibility =
                            if (imageItems.size > 1) View.VISIBLE else View.GONE
                        player.setMediaSource(
                            MediaSourceFactory.create(detail.videoUrl))
                        // Loops the preview indefinitely; playback starts because playWhenReady
                        // was set in initViews.
                        player.repeatMode = Player.REPEAT_MODE_ONE
                        player.prepare()
                    }
                }
                else -> handleResult(resource)
            }
        }
        viewModel.avatarListLiveData.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    dismissLoading()
                    val avatars = resource.data
                    if (avatars != null) {
                        // Replaces the whole list; an empty result leaves the current slot picks
                        // unchanged.
                        imageAdapter.setList(avatars)
                        if (avatars.isNotEmpty()) {
                            imageAdapter.data.first().setChecked(true)
                            refreshSwapImages()
                        }
                    }
                }
                else -> handleResult(resource)
            }
        }
        viewModel.profileLiveData.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    dismissLoading()
                    // On success only the avatar list is reloaded, and its handler then refills
                    // the slots.
                    viewModel.loadAvatarList()
                }
                else -> handleResult(resource)
            }
        }
        viewModel.walletState.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    dismissLoading()
                    val body = resource.data
                    if (body != null) {
                        // Pausing and setting isPaused keeps the preview from restarting when the
                        // user comes back from the progress page.
                        player.pause()
                        isPaused = true
                        openPage(
                            WorkProgressFragment(swapMode, body.taskId,
                                detail.previewUrl, detail.videoUrl, detail))
                        // Counted only after a task body arrives, so failed submissions do not use
                        // up a free try.
                        incrementFreeTimes()
                    }
                }
                else -> handleResult(resource)
            }
        }
        viewModel.resultLiveData.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> dismissLoading()
                else -> handleResult(resource)
            }
        }
        viewModel.itemsState.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    dismissLoading()
                    val result = resource.data
                    if (result != null) {
                        // Unlike the video path, this path does not pause the player or set
                        // isPaused.
                        openPage(
                            WorkProgressFragment(swapMode, detail = detail, cover = result))
                        incrementFreeTimes()
                    }
                }
                else -> handleResult(resource)
            }
        }
        viewModel.listState.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    dismissLoading()
                    val types = resource.data
                    if (types != null) {
                        // Caches the list and shows the dialog, which finishes the report tap that
                        // started the load.
                        options = types
                        ReportDialog(types, ReportMaterialAction(this))
                            .show(childFragmentManager, null)
                    }
                }
                else -> handleResult(resource)
            }
        }
        viewModel.errorState.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> dismissLoadingWithMessage(
                    getString(R.string.common_success))
                else -> handleResult(resource)
            }
        }
        // Both requests start together and may finish in either order, since refreshSwapImages
        // runs after each one.
        viewModel.statusState.setSource(
            ItemLiveDataSource(viewModel.repository, materialId).liveData)
        viewModel.loadAvatarList()
    }

    /** Loads an ad unless ads were removed for the user. */
    override fun onAdInfoChanged(info: LoginInfo) {
        if (!isAdInfoRemoved()) {
            loadRewardedAd(AdRequestFactory.getAdUnitId(4), RewardAdListener(this))
        }
    }
}
