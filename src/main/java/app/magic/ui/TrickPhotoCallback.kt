/*
 * Serves the photo source dialog for CartoonFragment: the gallery (one image) or the camera, each
 * cropped, with results sent to CartoonGalleryCallback or CartoonCameraCallback. Retry instead
 * opens Magic3DPreviewFragment on the given remote image.
 */
package app.magic.ui

import android.os.Bundle
import app.picker.ImageCropEngine
import app.picker.ImageEngines
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import dialog.DialogActionCallback

class TrickPhotoCallback(
    private val fragment: CartoonFragment,
    private val imageUrl: String?
) : DialogActionCallback {
    override fun onSubmit(extras: Bundle?) {
        // Missing extras default to 0, which opens the gallery.
        val sourceIndex = extras?.getInt("data") ?: 0
        if (sourceIndex == 0) {
            PictureSelector.create(fragment)
                .openGallery(PictureMimeType.getMimeType("image/jpeg"))
                .setMaxSelectNum(1)
                .setImageEngine(ImageEngines.getInstance())
                .setCropEngine(ImageCropEngine(fragment.context))
                .forResult(CartoonGalleryCallback(fragment))
        } else {
            PictureSelector.create(fragment)
                .openCamera(PictureMimeType.getMimeType("image/jpeg"))
                .setCropEngine(ImageCropEngine(fragment.context))
                .forResult(CartoonCameraCallback(fragment))
        }
    }

    override fun onCancel() = Unit

    /**
     * The preview gets no local crop, so imageUrl drives it; selectedStyle must be non-null or the
     * !! throws.
     */
    override fun onRetry() {
        fragment.openPage(
            Magic3DPreviewFragment(
                null,
                imageUrl,
                fragment.type,
                fragment.selectedStyle!!
            )
        )
    }
}
