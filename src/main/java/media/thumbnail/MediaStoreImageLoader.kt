/*
 * Serves image Uris as InputStreams by building a ThumbnailFetcher request with an ImageQuery, and
 * ImageFactory makes a fresh loader per build call. canHandle filters the Uri first, then
 * buildLoadData returns a request keyed by that Uri, or null when the requested size is outside
 * the limits.
 */
package media.thumbnail

import android.content.Context
import android.net.Uri
import fetch.ThumbnailFetcher
import java.io.InputStream
import keys.DataKey
import kotlin.jvm.internal.b0_2
import loader.CreationRemoveFilter
import loader.DataLoader
import loader.DataLoaderFactory
import options.LoadOptions

class MediaStoreImageLoader(context: Context) : DataLoader<Uri, InputStream> {

    val appContext: Context = context.applicationContext

    /**
     * Rejects a Uri when b0_2.h does or when its path has a "video" segment, which leaves those
     * Uris to the video loader.
     */
    override fun canHandle(uri: Uri): Boolean {
        return b0_2.h(uri) && !uri.pathSegments.contains("video")
    }

    // Only small, explicitly sized requests are served from the thumbnail store
    override fun buildLoadData(uri: Uri, width: Int, height: Int, options: LoadOptions) =
        if (width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384) {
            val projection = ThumbnailFetcher.ImageQuery.PROJECTION
            DataLoader.LoadRequest(DataKey(uri), ThumbnailFetcher.create(appContext, uri, ThumbnailFetcher.ImageQuery(appContext.contentResolver)))
        } else {
            null
        }

    class ImageFactory(val context: Context) : DataLoaderFactory<Uri, InputStream> {

        override fun build(factories: CreationRemoveFilter) =
            MediaStoreImageLoader(context)
    }
}
