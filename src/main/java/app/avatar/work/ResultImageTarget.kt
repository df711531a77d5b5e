package app.avatar.work

import android.graphics.drawable.Drawable

class ResultImageTarget(private val owner: WorkResultFragment) : m0.c<Drawable>() {

    /**
     * The owner's binding must still exist when the image arrives.
     */
    override fun e(resource: Drawable?, transition: n0.d<in Drawable>?) {
        owner.binding!!.filterImage.setImageDrawable(resource)
    }

    override fun d(placeholder: Drawable?) {
    }
}
