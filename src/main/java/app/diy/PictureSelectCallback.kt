/*
 * Handles media chosen in the picker. If isAdInfoRemoved, mp4 videos go to the trimmer and other
 * files start an upload by fetching OSS parameters; otherwise the user sees a toast and a rewarded
 * ad.
 */
package app.diy

import app.util.StringUtils
import com.welratro.android.R
import com.welratro.android.ui.page.trim.VideoTrimmerActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PictureSelectCallback(private val fragment: DiyFragment) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        if (fragment.isAdInfoRemoved()) {
            // hasPendingUpdate is overwritten for each item, so with several picks the last one
            // decides how DiyUpdateCallback fills its request.
            result.forEach { media ->
                com.blankj.utilcode.util.LogUtils.d(media.path, media.realPath, media.availablePath, media.mimeType)
                if (media.mimeType == "video/mp4") {
                    fragment.hasPendingUpdate = true
                    VideoTrimmerActivity.start(fragment.requireActivity(), media.realPath)
                } else {
                    fragment.hasPendingUpdate = false
                    val path = media.realPath
                    fragment.selectedVideoPath = path
                    // The suffix is a dot followed by what getFileExtension returns for path, with
                    // "mp4" as its second argument.
                    val suffix = ".${StringUtils.getFileExtension(path, "mp4")}"
                    fragment.viewModel.fetchOssParams2(suffix)
                }
            }
        } else {
            fragment.showToast(fragment.getString(R.string.diy_vip_function))
            fragment.showRewardedAd()
        }
    }

    override fun onCancel() {
        // NO-OP
    }
}
