package app.contribute

import android.graphics.drawable.Drawable
import androidx.constraintlayout.utils.widget.ImageFilterView

class PreviewImageTarget(private val view: ImageFilterView) : m0.d<Drawable?>(view){
    /**
     * Leaves the view unchanged.
     */
    override fun h(placeholder: Drawable?) {
    }

    /**
     * Shows the delivered drawable; a null resource clears the image.
     */
    override fun e(resource: Drawable?, transition: n0.d<in Drawable?>?) {
        view.setImageDrawable(resource)
    }
}
