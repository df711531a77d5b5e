/*
 * Shows a photo and turns it into a styled result. Tapping generate first meets a
 * VIP-or-rewarded-ad dialog, unless ads are removed, no ad unit exists or a reward was already
 * earned. A local crop is uploaded first (OSS params, then the upload, then TrickResultCallback
 * sets imageUrl). After that, requestMagicImage picks an endpoint by styleType. Observers
 * registered in initData handle each step and, on success, replace this page with
 * MagicProgressFragment.
 */
package app.magic.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.base.BaseVmFragment
import app.config.AdRequestFactory
import app.databinding.ChangeAvatarBaseBinding
import app.login.model.LoginInfo
import app.avatar.result.AvatarResult
import app.avatar.result.ContentItem
import app.model.RechargePositionInfo
import navigation.NavigationHelper
import com.welratro.android.R
import com.welratro.android.ui.widget.MyImageView
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import dialog.AlbumPhotoDialog
import dialog.SwapVipDialog
import home.ui.HomeViewModel
import typing.ResourceStatus

/**
 * cutImageUrl is a local crop path and imageUrl a remote address; a non-empty imageUrl skips the
 * upload.
 */
class Magic3DPreviewFragment constructor(
    private var cutImageUrl: String?,
    var imageUrl: String?,
    private val styleType: Int,
    private val style: ContentItem
) : BaseVmFragment<ChangeAvatarBaseBinding, HomeViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getDefaultRequest(): RechargePositionInfo {
        return RechargePositionInfo(2)
    }

    /**
     * Set by RewardAdListener; once true, btnChange skips the ad gate for the rest of this
     * fragment's life.
     */
    var adRewarded: Boolean = false

    /**
     * Each item overwrites cutImageUrl, so the last one wins. Clearing imageUrl forces
     * proceedWithGeneration to upload the new crop.
     */
    fun onImagesPicked(medias: ArrayList<LocalMedia>) {
        for (media in medias) {
            cutImageUrl = media.cutPath
            imageUrl = null
            MyImageView.loadImage(binding.ivContent, cutImageUrl)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_time_3d_preview
    }

    override fun onClickId(id: Int) {
        when (id) {
            binding.btnChange.id -> {
                if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(cutImageUrl)) {
                    showToastRes(R.string.trick_human_face)
                    return
                }
                // VIP/广告解锁逻辑
                val preAdUnit = AdRequestFactory.getAdUnitId(4)
                // Inside the gate, the dialog opens only when checkFreeTimes() returns true;
                // otherwise the tap does nothing.
                if (!isAdInfoRemoved() && !TextUtils.isEmpty(preAdUnit) && !adRewarded) {
                    if (checkFreeTimes()) {
                        SwapVipDialog(
                            RewardAdDialogCallback(this)
                        ).showDialog(childFragmentManager)
                    }
                } else {
                    proceedWithGeneration()
                }
            }
            binding.btnConfirm.id -> {
                // PhotoSourceChooser opens the picker, and its result comes back through
                // onImagesPicked.
                AlbumPhotoDialog(PhotoSourceChooser(this)).show(childFragmentManager, null)
            }
        }
    }

    fun proceedWithGeneration() {
        if (TextUtils.isEmpty(imageUrl)) {
            // 先上传本地裁剪图，再用返回的地址生成
            val postfix = ".${cutImageUrl?.substringAfterLast(".", "jpg")}"
            viewModel.fetchOssParams2(postfix)
        } else {
            requestMagicImage()
        }
    }

    override fun initViews() {
        binding.btnChange.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        val photoUrl = if (TextUtils.isEmpty(imageUrl)) cutImageUrl else imageUrl
        MyImageView.loadImage(binding.ivContent, photoUrl)
    }

    override fun initData() {
        super.initData()
        // 上传原图
        viewModel.ossParamsLiveData.observe(this, Observer {
            // Any status other than SUCCESS goes to handleResult.
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    dismissLoading(null)
                    // The !! relies on cutImageUrl being set, which the btnChange check ensures
                    // whenever imageUrl is empty.
                    it.data?.let { ossParams ->
                        uploadFile(ossParams, cutImageUrl!!, TrickResultCallback(this, ossParams))
                    }
                }
                else -> handleResult(it)
            }
        })
        // 年龄/3D 变身结果
        viewModel.magicLiveData.observe(this, Observer {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    dismissLoading(null)
                    it.data?.let { result ->
                        openPage(MagicProgressFragment(styleType, style, result))
                        NavigationHelper.remove(this)
                        incrementFreeTimes()
                    }
                }
                else -> handleResult(it)
            }
        })
        // 特效变身结果
        viewModel.trickLiveData.observe(this, Observer {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    dismissLoading(null)
                    // Uses only the first id and the first URL, with the URL filling both image
                    // fields. An empty URL list shows a failure toast instead.
                    it.data?.let { result ->
                        val portraitInfos =
                            if (result.imageUrl.isNotEmpty()) AvatarResult(
                                result.ids[0],
                                result.imageUrl[0], result.imageUrl[0]
                            ) else null
                        if (portraitInfos == null) {
                            showToast(getString(R.string.word_magic_production_failed_try_again))
                        } else {
                            openPage(MagicProgressFragment(styleType, style, portraitInfos))
                            NavigationHelper.remove(this)
                            incrementFreeTimes()
                        }
                    }
                }
                else -> handleResult(it)
            }
        })
    }

    fun requestMagicImage() {
        LogUtils.d(imageUrl, cutImageUrl, styleType, style)
        val url = imageUrl
        // Only null stops here; an empty string would still be sent to the repository.
        if (url == null) {
            LogUtils.d("imgUrl 空,图片上传失败")
            dismissLoading(null)
            return
        }
        // For example, styleType 2 calls magicAge with styleId and feeds magicLiveData, while 5
        // calls trickMagic with styleKey and feeds trickLiveData.
        when (styleType) {
            1, 2 -> viewModel.magicLiveData.setSource(viewModel.repository.magicAge(url, style.styleId))
            3 -> viewModel.magicLiveData.setSource(viewModel.repository.magic3D(url, style.styleId))
            else -> viewModel.trickLiveData.setSource(viewModel.repository.trickMagic(url, style.styleKey))
        }
    }

    override fun onAdInfoChanged(loginInfo: LoginInfo) {
        // Preloads the rewarded ad that RewardAdDialogCallback.onRetry shows; RewardAdListener
        // receives its reward.
        if (!isAdInfoRemoved()) {
            loadRewardedAd(AdRequestFactory.getAdUnitId(4), RewardAdListener(this))
        }
    }
}
