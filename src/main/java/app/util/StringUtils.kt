package app.util

/**
 * String helpers that AndroidUtilCode lacks.
 */
object StringUtils {

    /**
     * The text after the last '.', or [default] when there is no '.'; "a/b.png" gives "png".
     */
    @JvmStatic
    fun getFileExtension(path: String, default: String): String = path.substringAfterLast('.', default)
}
