/*
 * Forwards the camera picker's result to Magic3DPreviewFragment.onImagesPicked, which loads the
 * cropped photo. Cancelling the camera shows a cancelled toast instead.
 */
package app.magic.ui

import com.welratro.android.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class CameraResultListener(
    private val fragment: Magic3DPreviewFragment
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        fragment.onImagesPicked(result)
    }

    override fun onCancel() {
        fragment.showToastRes(R.string.common_canceled)
    }
}
