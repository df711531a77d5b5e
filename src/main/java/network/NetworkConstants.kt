/*
 * Holds one shared JSON media type, parsed once at class load.
 */
package network

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object NetworkConstants {
    @JvmField
    val mediaType: MediaType = "application/json; charset=utf-8".toMediaType()
}
