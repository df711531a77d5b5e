// Stand-in for datatransport's PersistedEvent, built by the library branch (apply) of the merged
// class androidx.camera.core.processing.n_2; the app never runs that branch.
package store

import transport.EventContext
import transport.EventInfo

class StoredEvent(val id: Long, val context: EventContext, val event: EventInfo)
