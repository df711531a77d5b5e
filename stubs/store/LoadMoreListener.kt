// Stand-in for datatransport's SQLiteEventStore as the library branch (apply) of the merged class
// androidx.camera.core.processing.n_2 names it: its database, default encoding and cursor mapper.
// persist() records nothing here.
package store

import android.database.sqlite.SQLiteDatabase
import encoding.PayloadEncoding
import transport.EventContext
import transport.EventRecord

abstract class LoadMoreListener {
    interface CursorMapper<T, U> {
        fun apply(input: T): U
    }

    abstract fun getDatabase(): SQLiteDatabase

    open fun persist(context: EventContext, record: EventRecord) {
    }

    companion object {
        @JvmField
        val defaultEncoding = PayloadEncoding("proto")
    }
}
