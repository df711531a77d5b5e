// Stand-in for datatransport's SQLiteEventStore Function as the merged class
// androidx.work.impl.model.b_2 names it (Transform.apply), with its DEFAULT_FORMAT marker.
package ui.listeners

class LoadMoreListener {
    interface Transform<T, R> {
        fun apply(input: T): R
    }

    companion object {
        const val DEFAULT_FORMAT = "proto"
    }
}
