package util

import android.graphics.Bitmap

/** AndroidUtilCode ImageUtils' empty-bitmap test, which the library keeps private. */
object BitmapUtils {
    @JvmStatic
    fun isEmpty(bitmap: Bitmap?): Boolean = bitmap == null || bitmap.width == 0 || bitmap.height == 0
}
