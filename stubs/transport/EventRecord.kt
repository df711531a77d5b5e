// Stand-in for datatransport's EventInternal as persisted by the library branch (execute) of the
// merged class androidx.camera.core.processing.n_2; the app never runs that branch.
package transport

open class EventRecord
