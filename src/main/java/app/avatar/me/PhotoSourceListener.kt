/*
 * Opens the picture selector for the source chosen in AlbumPhotoDialog. Index 0 opens the gallery
 * limited to one JPEG image; any other index opens the camera. Both use ImageCropEngine and return
 * through GalleryResultListener or CameraResultListener to MeFragment.onImageSelected.
 */
package app.avatar.me

import android.os.Bundle
import app.picker.ImageCropEngine
import app.picker.ImageEngines
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import dialog.DialogActionCallback

class PhotoSourceListener(private val fragment: MeFragment) : DialogActionCallback {
    override fun onSubmit(bundle: Bundle?) {
        // A missing bundle or a missing "data" key yields 0, so the gallery is the default.
        val selectedIndex = bundle?.getInt("data") ?: 0
        MeFragment.DEFAULT_FLAG
        if (selectedIndex == 0) {
            PictureSelector.create(fragment).openGallery(PictureMimeType.getMimeType("image/jpeg")).setMaxSelectNum(1).setImageEngine(ImageEngines.getInstance()).setCropEngine(ImageCropEngine(fragment.mContext)).forResult(GalleryResultListener(fragment))
        } else {
            PictureSelector.create(fragment).openCamera(PictureMimeType.getMimeType("image/jpeg")).setCropEngine(ImageCropEngine(fragment.mContext)).forResult(CameraResultListener(fragment))
        }
    }
    override fun onCancel() {
    }
    override fun onRetry() {
    }
}
