/*
 * Opens the image picker chosen in a source dialog, either the gallery or the camera, with
 * cropping in both cases, and routes the result back to the fragment.
 */
package app.avatar.work

import android.os.Bundle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import dialog.DialogActionCallback
import app.picker.ImageCropEngine
import app.picker.ImageEngines

class PickImageAction(private val fragment: VideoWorkFragment) : DialogActionCallback {
    override fun onSubmit(args: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, and a null bundle also falls back to 0, so
        // both cases open the gallery.
        val index = args?.getInt("data") ?: 0
        // Index 0 opens the JPEG gallery limited to one pick with the shared image engine; any
        // other index opens the camera, which has no image engine set.
        if (index == 0) {
            PictureSelector.create(fragment)
                .openGallery(PictureMimeType.getMimeType("image/jpeg"))
                .setMaxSelectNum(1)
                .setImageEngine(ImageEngines.getInstance())
                .setCropEngine(ImageCropEngine(fragment.mContext))
                .forResult(GalleryResultListener(fragment))
        } else {
            PictureSelector.create(fragment)
                .openCamera(PictureMimeType.getMimeType("image/jpeg"))
                .setCropEngine(ImageCropEngine(fragment.mContext))
                .forResult(CameraResultListener(fragment))
        }
    }

    override fun onCancel() {
    }

    override fun onRetry() {
    }
}
