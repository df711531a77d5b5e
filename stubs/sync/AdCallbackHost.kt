// Stand-in for datatransport's SynchronizationGuard as the merged class
// androidx.camera.core.processing.n_2 names it: its CriticalSection (execute).
package sync

class AdCallbackHost {
    interface GuardedTask<T> {
        fun execute(): T
    }
}
