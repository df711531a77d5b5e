// Stand-in for datatransport's SynchronizationException, thrown by the library branch (apply) of
// the merged class androidx.work.impl.model.b_2.
package storage

class LockTimeoutException(message: String, cause: Throwable?) : RuntimeException(message, cause)
