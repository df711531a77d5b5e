// Stand-in for datatransport's DefaultScheduler as the library branch (execute) of the merged
// class androidx.camera.core.processing.n_2 names it: its event store and work scheduler.
package scheduling

import store.LoadMoreListener
import transport.EventContext

class Executor(val store: LoadMoreListener, val scheduler: WorkScheduler) {
    interface WorkScheduler {
        fun schedule(context: EventContext, attempt: Int)
    }
}
