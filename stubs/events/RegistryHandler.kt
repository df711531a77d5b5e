// Stand-in for firebase-components' EventHandler as the library branch (kind 6) of the merged
// class androidx.camera.core.imagecapture.ResultRunnable names it.
package events

interface RegistryHandler {
    fun handle(event: CallbackRegistry)
}
