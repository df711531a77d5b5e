/*
 * A Glide target that sets a loaded drawable directly on an ImageFilterView and shows the
 * placeholder when the request is cleared; a failed load leaves the view unchanged.
 */
package app.contribute

import android.graphics.drawable.Drawable
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class PreviewImageTarget(private val view: ImageFilterView) : CustomViewTarget<ImageFilterView, Drawable>(view){
    /**
     * Replaces the image with the placeholder.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The transition Glide passes in is ignored, so the image appears without animation.
        view.setImageDrawable(resource)
    }
}
