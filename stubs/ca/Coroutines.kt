// Stand-in for the obfuscated kotlin.coroutines names (ca.*) that the copied coroutine internals in
// app/async/continuation use: d = Continuation, e_2 = ContinuationInterceptor, f_2 = CoroutineContext,
// g_2 = EmptyCoroutineContext.
package ca

typealias d<T> = kotlin.coroutines.Continuation<T>
typealias e_2 = kotlin.coroutines.ContinuationInterceptor
typealias f_2 = kotlin.coroutines.CoroutineContext
typealias g_2 = kotlin.coroutines.EmptyCoroutineContext
