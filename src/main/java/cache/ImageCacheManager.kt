package cache

import android.graphics.drawable.Drawable

/**
 * In-memory cache of loaded images by key (a trick cover "trick_<type>", a creation's image URL),
 * so a page can show or save an image it has already loaded.
 */
class ImageCacheManager private constructor() {

    private val drawables = HashMap<String, Drawable>()

    fun put(key: String?, drawable: Drawable) {
        if (key != null) {
            drawables[key] = drawable
        }
    }

    fun getDrawable(key: String?): Drawable? = drawables[key]

    companion object {
        private val instance = ImageCacheManager()

        @JvmStatic
        fun getInstance(): ImageCacheManager = instance
    }
}
