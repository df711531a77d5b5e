package app.avatar.work

import android.graphics.drawable.Drawable

/**
 * Puts the loaded drawable into filterImage; the owner's binding must still exist when the load
 * completes.
 */
class PreviewImageTarget(private val owner: WorkResultFragment) : m0.c<Drawable>() {

    override fun e(resource: Drawable?, transition: n0.d<in Drawable>?) {
        owner.binding!!.filterImage.setImageDrawable(resource)
    }

    override fun d(placeholder: Drawable?) {
    }
}
