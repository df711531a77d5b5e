/*
 * When the user submits, this opens an AlbumPhotoDialog in the fragment's child fragment manager
 * so a photo source can be picked. Cancel and retry do nothing.
 */
package app.avatar.me

import android.os.Bundle
import dialog.AlbumPhotoDialog
import dialog.DialogActionCallback

class AvatarOptionsListener(private val fragment: MeFragment) : DialogActionCallback {
    override fun onSubmit(bundle: Bundle?) {
        MeFragment.DEFAULT_FLAG
        AlbumPhotoDialog(PhotoSourceListener(fragment)).show(fragment.childFragmentManager, null)
    }
    override fun onCancel() {
    }
    override fun onRetry() {
    }
}
