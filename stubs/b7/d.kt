// Stand-in for the obfuscated Kotlin stdlib file-utility facade (b7.d, of kotlin.io's FilesKt
// chain) that the copied util.files.RecursiveDeleter extends, also named by the copied
// app.util.CommonUtils for ZXing's HighLevelEncoder helpers: j = lookAheadTest (0 = stay in ASCII
// here) and h = isExtendedASCII.
package b7

open class d {
    companion object {
        @JvmStatic
        fun j(msg: CharSequence, startPos: Int, currentMode: Int): Int = currentMode

        @JvmStatic
        fun h(ch: Char): Boolean = ch.code in 128..255
    }
}
