// Stand-in name for kotlinx.coroutines.Deferred as the library branch of the merged class
// androidx.privacysandbox.ads.adservices.java.internal.a_2 names it.
package async

typealias DeferredValue = kotlinx.coroutines.Deferred<Any?>
