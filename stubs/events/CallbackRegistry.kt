// Stand-in for firebase-components' event (Event) as the library branch (kind 6) of the merged
// class androidx.camera.core.imagecapture.ResultRunnable names it.
package events

open class CallbackRegistry
