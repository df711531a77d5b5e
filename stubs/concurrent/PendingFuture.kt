// Stand-in name for Guava's ListenableFuture as the library branch of the merged class
// androidx.camera.core.impl.utils.futures.ListenerHolder names it.
package concurrent

typealias PendingFuture<T> = com.google.common.util.concurrent.ListenableFuture<T>
