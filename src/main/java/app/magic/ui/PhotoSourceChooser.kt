/*
 * Handles the photo source dialog for Magic3DPreviewFragment by opening PictureSelector on the
 * gallery (one image) or the camera, each with a crop step. Results return through
 * GalleryResultListener or CameraResultListener, and cancel and retry do nothing.
 */
package app.magic.ui

import android.os.Bundle
import app.picker.ImageCropEngine
import app.picker.ImageEngines
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import dialog.DialogActionCallback

class PhotoSourceChooser(
    private val fragment: Magic3DPreviewFragment
) : DialogActionCallback {
    override fun onSubmit(extras: Bundle?) {
        // A null bundle or a missing data key yields 0, which opens the gallery; any other value
        // opens the camera.
        val sourceIndex = extras?.getInt("data") ?: 0
        if (sourceIndex == 0) {
            PictureSelector.create(fragment)
                .openGallery(PictureMimeType.getMimeType("image/jpeg"))
                .setMaxSelectNum(1)
                .setImageEngine(ImageEngines.getInstance())
                .setCropEngine(ImageCropEngine(fragment.context))
                .forResult(GalleryResultListener(fragment))
        } else {
            PictureSelector.create(fragment)
                .openCamera(PictureMimeType.getMimeType("image/jpeg"))
                .setCropEngine(ImageCropEngine(fragment.context))
                .forResult(CameraResultListener(fragment))
        }
    }

    override fun onCancel() = Unit

    override fun onRetry() = Unit
}
