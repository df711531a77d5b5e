package app.network

import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

/** An ExoPlayer media source for a video URL (http or local file). */
object MediaSourceFactory {
    @JvmStatic
    fun create(url: String?): MediaSource =
        ProgressiveMediaSource.Factory(DefaultDataSource.Factory(Utils.getApp()))
            .createMediaSource(MediaItem.fromUri(url ?: ""))
}
