/*
 * Sends gallery picks back to the fragment for upload, and shows a canceled toast when the picker
 * is dismissed without a choice.
 */
package app.avatar.work

import com.welratro.android.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class GalleryResultListener(private val fragment: VideoWorkFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // With max select set to one, this list holds at most one cropped image.
        fragment.uploadPickedImages(result)
    }

    override fun onCancel() {
        fragment.showToastRes(R.string.common_canceled)
    }
}
