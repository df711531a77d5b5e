// Stand-in for the library callback pair that the library branch (kind 5) of the merged class
// androidx.camera.core.imagecapture.ResultRunnable names (a task callback that may also be told of
// completion).
package flow

class TaskFlow {
    interface Callback

    interface CompletionCallback {
        fun complete()
    }
}
