/*
 * Captures a kind and two untyped values so one object can serve as a FileFetcher callback and as
 * a ListenerSet event. As a callback, it fills the FileTask.Slave held in d with the source from e
 * and the fetched file, then runs that slave's onReady hook if one is set.
 */
package com.applovin.exoplayer2.a

import com.google.android.exoplayer2.util.ListenerSet
import files.FileFetcher
import listeners.FileSource
import listeners.FileTask
import java.io.File

class w_2(
    @JvmField val c: Int,
    @JvmField val d: Any?,
    @JvmField val e: Any?
) : com.applovin.exoplayer2.l.p_2.a_2, FileFetcher.Callback, ListenerSet.Event<Any> {
    override fun onFileReady(file: File) {
        val target = d as FileTask.Slave
        // Source and file are both assigned before onReady runs, so the hook sees them; a null e
        // leaves the source null.
        target.source = e as FileSource?
        target.file = file
        target.onReady?.run()
    }

    override fun invoke(obj: Any) {
        // Kind 0 forwards d, e and obj to a_2.v; every other kind throws.
        when (c) {
            0 -> a_2.v(
                d as b_2.a_2,
                e as com.applovin.exoplayer2.m.o,
                obj as b_2
            )

            // DefaultAnalyticsCollector's lambda is library-internal (not exposed by the served
            // ExoPlayer); the app never builds this kind.
            else -> throw UnsupportedOperationException("DefaultAnalyticsCollector lambda is library-internal")
        }
    }
}
