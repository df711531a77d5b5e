/*
 * Relays TrickSingleFragment's gallery selection to onMediaResult, or shows the canceled toast
 * when the user leaves the gallery without choosing.
 */
package app.magic.ui

import com.welratro.android.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class SingleGalleryCallback(private val host: TrickSingleFragment) :
    OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        host.onMediaResult(result)
    }

    override fun onCancel() {
        host.showToastRes(R.string.common_canceled)
    }

}
