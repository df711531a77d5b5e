package app.avatar.me

import android.graphics.drawable.Drawable
import cache.ImageCacheManager

/**
 * Shows the loaded image and keeps it in ImageCacheManager under its URL, where the save button
 * looks it up.
 */
class PreviewTarget(private val preview: CreationPreviewFragment) :
        m0.c<Drawable>() {

        override fun d(placeholder: Drawable?) {}

        override fun e(resource: Drawable, transition: n0.d<in Drawable>?) {
            preview.binding.imageView.setImageDrawable(resource)
            // cache the loaded drawable under its image URL
            ImageCacheManager.getInstance()
                .put(
                    preview.creation.newImageUrl,
                    resource,
                )
        }
    }
