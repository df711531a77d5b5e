package app.avatar.work

import android.os.Bundle
import dialog.AlbumPhotoDialog
import dialog.DialogActionCallback

/** The mask tip's button: goes on to the album-or-camera choice for a new avatar. */
class MaskTipAction(private val fragment: VideoWorkFragment) : DialogActionCallback {
    override fun onSubmit(data: Bundle?) {
        AlbumPhotoDialog(PickImageAction(fragment)).show(fragment.childFragmentManager, null)
    }

    override fun onCancel() {
    }

    override fun onRetry() {
    }
}
