/*
 * Glide target that shows a loaded result drawable in the result page's filter image and does
 * nothing when the load is cleared.
 */
package app.avatar.work

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ResultImageTarget(private val owner: WorkResultFragment) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Needs a live binding at delivery time.
        owner.binding!!.filterImage.setImageDrawable(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
