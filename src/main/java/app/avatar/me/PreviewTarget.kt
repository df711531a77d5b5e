/*
 * Glide target for CreationPreviewFragment that shows the loaded drawable and stores it in
 * ImageCacheManager under the creation's newImageUrl, the key the save button reads back.
 */
package app.avatar.me

import android.graphics.drawable.Drawable
import cache.ImageCacheManager

class PreviewTarget(private val preview: CreationPreviewFragment) :
        com.bumptech.glide.request.target.CustomTarget<Drawable>() {

        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
            preview.binding.imageView.setImageDrawable(resource)
            // cache the loaded drawable under its image URL
            ImageCacheManager.getInstance()
                .put(
                    preview.creation.newImageUrl,
                    resource,
                )
        }
    }
