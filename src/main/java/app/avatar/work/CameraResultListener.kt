/*
 * Sends camera capture results back to the fragment for upload, and shows a canceled toast when
 * the user backs out of the camera.
 */
package app.avatar.work

import com.welratro.android.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class CameraResultListener(private val fragment: VideoWorkFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // The whole result list is forwarded; single-capture mode normally yields one item.
        fragment.uploadPickedImages(result)
    }

    override fun onCancel() {
        fragment.showToastRes(R.string.common_canceled)
    }
}
