/*
 * Glide target that puts a loaded preview drawable into the result page's filter image; clearing
 * the load leaves the current image as it is.
 */
package app.avatar.work

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class PreviewImageTarget(private val owner: WorkResultFragment) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The binding is dereferenced unchecked, so this target must not deliver after the view is
        // destroyed.
        owner.binding!!.filterImage.setImageDrawable(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
