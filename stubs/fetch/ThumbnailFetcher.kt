// Stand-in for Glide's ThumbFetcher (with its image and video thumbnail queries) as the copied
// media/thumbnail loaders name it; it only holds what a load would use.
package fetch

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

class ThumbnailFetcher(val context: Context, val uri: Uri, val query: Any) {
    class ImageQuery(val resolver: ContentResolver) {
        companion object {
            @JvmField
            val PROJECTION = arrayOf(MediaStore.Images.Thumbnails.DATA)
        }
    }

    class VideoQuery(val resolver: ContentResolver) {
        companion object {
            @JvmField
            val PROJECTION = arrayOf(MediaStore.Video.Thumbnails.DATA)
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context, uri: Uri, query: Any): ThumbnailFetcher = ThumbnailFetcher(context, uri, query)
    }
}
