/*
 * A single holder of three untyped arguments serves as four different callbacks, and the interface
 * method invoked decides how c, d and e are cast. As a cursor mapper it turns event rows into
 * StoredEvent objects appended to a caller's list, reading each payload either inline or from
 * chunk rows. As a guarded task it stores an event and then schedules it. As an item click
 * listener it maps a clicked position through an ad-aware adapter to open a detail screen, and the
 * transformation listener always throws.
 */
package androidx.camera.core.processing

import w7.ContentAdapter
import android.database.Cursor
import android.view.View
import androidx.camera.core.SurfaceRequest
import app.category.TypeListFragment
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import creation.MaterialDetail
import encoding.PayloadEncoding
import scheduling.Executor
import store.LoadMoreListener
import store.StoredEvent
import sync.AdCallbackHost
import transport.EncodedData
import transport.EventContext
import transport.EventInfo
import transport.EventRecord
import app.avatar.work.VideoWorkFragment

class n_2(
    first: Any,
    second: Any,
    third: Any
) : SurfaceRequest.TransformationInfoListener,
    AdCallbackHost.GuardedTask<Any?>, LoadMoreListener.CursorMapper<Cursor, Any?>, OnItemClickListener {
    /**
     * Cast to LoadMoreListener, Executor or MaxRecyclerAdapter depending on which interface method
     * runs; d and e change type the same way.
     */
    @JvmField
    val c: Any = first

    @JvmField
    val d: Any = second

    @JvmField
    val e: Any = third

    override fun apply(input: Cursor): Any? {
        val store = c as LoadMoreListener
        @Suppress("UNCHECKED_CAST")
        val events = d as MutableList<StoredEvent>
        val eventContext = e as EventContext
        val cursor = input
        // Each row becomes one StoredEvent. Columns are read by index: 0 is the id, 1 the
        // transport name, 2 and 3 the two times, 4 the encoding, 5 the inline payload, 6 the code
        // and 7 the inline flag.
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            // A nonzero column 7 means the payload bytes sit in column 5; zero means they are
            // split across event_payloads rows for this id.
            val isBlob = cursor.getInt(7) != 0
            val attrsBuilder = EventInfo.Builder()
            attrsBuilder.extras = HashMap()
            attrsBuilder.setTransportName(cursor.getString(1))
            attrsBuilder.eventMillis = cursor.getLong(2)
            attrsBuilder.uptimeMillis = cursor.getLong(3)
            if (isBlob) {
                val encodingName = cursor.getString(4)
                // A null encoding name falls back to LoadMoreListener.defaultEncoding, and the
                // chunked branch below does the same.
                val encoding =
                    if (encodingName == null) LoadMoreListener.defaultEncoding else PayloadEncoding(encodingName)
                val payload = cursor.getBlob(5)
                attrsBuilder.setPayload(EncodedData(encoding, payload))
            } else {
                val encodingName2 = cursor.getString(4)
                val encoding2 =
                    if (encodingName2 == null) LoadMoreListener.defaultEncoding else PayloadEncoding(encodingName2)
                // Chunks are fetched for this event id only, ordered by sequence_num so they join
                // in write order.
                val cursorc = store.getDatabase().query(
                    "event_payloads",
                    arrayOf<String>("bytes"),
                    "event_id = ?",
                    arrayOf<String>(id.toString()), null, null, "sequence_num"
                )
                // join the payload chunks in sequence order
                val payload2 = try {
                    // This takes two passes: the first collects the chunks and sums their lengths,
                    // the second copies them end to end. For example, chunks of 3 and 2 bytes give
                    // a 5-byte array with the second chunk starting at offset 3, and no chunk rows
                    // give an empty array.
                    val cursor2 = cursorc
                    val chunks: MutableList<ByteArray> = ArrayList()
                    var size = 0
                    while (cursor2.moveToNext()) {
                        val chunk = cursor2.getBlob(0)
                        chunks.add(chunk)
                        size += chunk.size
                    }
                    val joined = ByteArray(size)
                    var k = 0
                    for (i in chunks.indices) {
                        val chunk2 = chunks[i]
                        System.arraycopy(chunk2, 0, joined, k, chunk2.size)
                        k += chunk2.size
                    }
                    joined
                } finally {
                    // The chunk cursor is closed even when reading a blob fails.
                    cursorc.close()
                }
                attrsBuilder.setPayload(EncodedData(encoding2, payload2))
            }
            // A null code column leaves the builder's code unset rather than writing 0.
            if (!cursor.isNull(6)) {
                attrsBuilder.code = cursor.getInt(6)
            }
            events.add(StoredEvent(id, eventContext, attrsBuilder.build()))
        }
        // Results are delivered only through the events list; the return value is always null.
        return null
    }

    override fun execute(): Any? {
        val callable = c as Executor
        val context = d as EventContext
        val backendResponse = e as EventRecord
        // The event is persisted before schedule() is called, so it is already stored when the
        // scheduler acts on this context.
        callable.store.persist(context, backendResponse)
        callable.scheduler.schedule(context, 1)
        return null
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val quickAdapter = c as MaxRecyclerAdapter
        val fragment = d as TypeListFragment
        val contentAdapter = e as ContentAdapter
        // The clicked position counts ad rows inserted by MaxRecyclerAdapter, so it is mapped back
        // to the content adapter's own index first; using it directly would pick the wrong item
        // once ads sit above it.
        val originalPosition = quickAdapter.getOriginalPosition(position)
        val item = contentAdapter.getItem(originalPosition) as MaterialDetail
        fragment.openInActivity(VideoWorkFragment(item.id))
    }

    override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
        // SurfaceProcessorNode's lambda is library-internal (not exposed by the served
        // camera-core); the app never registers this holder as that listener.
        throw UnsupportedOperationException("SurfaceProcessorNode lambda is library-internal")
    }
}
