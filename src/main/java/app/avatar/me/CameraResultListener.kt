/*
 * Receives the camera capture from the picture selector, as requested by PhotoSourceListener, and
 * hands the media list to MeFragment.onImageSelected. A cancelled capture shows a canceled toast
 * instead.
 */
package app.avatar.me

import com.welratro.android.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class CameraResultListener(private val fragment: MeFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
        fragment.onImageSelected(result)
    }

    override fun onCancel() {
        fragment.showToastRes(R.string.common_canceled)
    }
}
