/*
 * Serves video Uris as InputStreams by building a ThumbnailFetcher request with a VideoQuery, and
 * VideoFactory makes a fresh loader per build call. It accepts exactly the Uris with a "video"
 * path segment that the image loader turns down, and buildLoadData returns null when the size or
 * frame option rules it out.
 */
package media.thumbnail

import android.content.Context
import android.net.Uri
import decode.FrameDecoder
import fetch.ThumbnailFetcher
import java.io.InputStream
import keys.DataKey
import kotlin.jvm.internal.b0_2
import loader.CreationRemoveFilter
import loader.DataLoader
import loader.DataLoaderFactory
import options.LoadOptions

class MediaStoreVideoLoader(context: Context) : DataLoader<Uri, InputStream> {

    val appContext: Context = context.applicationContext

    override fun canHandle(uri: Uri): Boolean {
        // Both checks must pass; a Uri that b0_2.h rejects is refused even with a "video" segment.
        return b0_2.h(uri) && uri.pathSegments.contains("video")
    }

    // Only small, explicitly sized requests without a chosen frame are served from the thumbnail store
    override fun buildLoadData(uri: Uri, width: Int, height: Int, options: LoadOptions) =
        if (width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384 && options.get(FrameDecoder.FRAME_TIME) == -1L) {
            val projection = ThumbnailFetcher.VideoQuery.PROJECTION
            DataLoader.LoadRequest(DataKey(uri), ThumbnailFetcher.create(appContext, uri, ThumbnailFetcher.VideoQuery(appContext.contentResolver)))
        } else {
            null
        }

    class VideoFactory(val context: Context) : DataLoaderFactory<Uri, InputStream> {

        override fun build(factories: CreationRemoveFilter) =
            MediaStoreVideoLoader(context)
    }
}
