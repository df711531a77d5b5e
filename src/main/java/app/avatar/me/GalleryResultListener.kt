/*
 * Receives the gallery pick from the picture selector and hands the selected media to
 * MeFragment.onImageSelected. A cancelled pick shows a canceled toast instead.
 */
package app.avatar.me

import com.welratro.android.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class GalleryResultListener(private val fragment: MeFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
        fragment.onImageSelected(result)
    }

    override fun onCancel() {
        fragment.showToastRes(R.string.common_canceled)
    }
}
