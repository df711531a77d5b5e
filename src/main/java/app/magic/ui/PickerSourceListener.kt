/*
 * Dialog callback for TrickSingleFragment: submit starts the picture selector on the gallery or
 * the camera, with cropping, and routes the result to the Single* callbacks. Retry instead opens a
 * preview page built from the stored content string.
 */
package app.magic.ui

import android.os.Bundle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import dialog.DialogActionCallback
import app.picker.ImageCropEngine as CropEngine
import app.picker.ImageEngines

class PickerSourceListener(
    private val host: TrickSingleFragment,
    private val content: String?
) : DialogActionCallback {
    override fun onSubmit(args: Bundle?) {
        // The "data" int picks the source: 0, a null bundle or a missing key opens the gallery
        // with one JPEG at most; any other value opens the camera.
        when (args?.getInt("data") ?: 0) {
            0 -> {
                PictureSelector.create(host)
                    .openGallery(PictureMimeType.getMimeType("image/jpeg"))
                    .setMaxSelectNum(1)
                    .setImageEngine(ImageEngines.getInstance())
                    .setCropEngine(CropEngine(host.mContext))
                    .forResult(SingleGalleryCallback(host))
            }

            else -> {
                PictureSelector.create(host)
                    .openCamera(PictureMimeType.getMimeType("image/jpeg"))
                    .setCropEngine(CropEngine(host.mContext))
                    .forResult(SingleCameraCallback(host))

            }
        }
    }

    override fun onCancel() {

    }

    /**
     * Opens the preview with no image path but the stored content, using the host's type and its
     * already chosen style.
     */
    override fun onRetry() {
        host.openPage(
            Magic3DPreviewFragment(
                null,
                content,
                host.type,
                host.selectedStyle!!
            )
        )
    }
}
