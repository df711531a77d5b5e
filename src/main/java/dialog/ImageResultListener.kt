/*
 * Receives picker results for FeedbackDialog: each picked item's cropped path becomes imagePath
 * and is loaded into the dialog's closeIcon with Glide.
 */
package dialog

import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

class ImageResultListener(private val feedbackDialog: FeedbackDialog):
    OnResultCallbackListener<LocalMedia> {

    override fun onCancel() {

    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        // When several items arrive, the last one wins; cancelling leaves imagePath unchanged.
        for (media in result) {
            feedbackDialog.imagePath = media.cutPath
            Glide.with(feedbackDialog.binding.closeIcon)
                .load(feedbackDialog.imagePath)
                .into(feedbackDialog.binding.closeIcon)
        }
    }
}
