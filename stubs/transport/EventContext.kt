// Stand-in for datatransport's TransportContext, named by the library branches of the merged
// class androidx.camera.core.processing.n_2; the app never runs them.
package transport

open class EventContext
