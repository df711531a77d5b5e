// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (internal to the Kotlin
// stdlib), the base of the copied continuations in app/async/continuation; only the members they
// use. ReleasedContinuation stands in for the stdlib's CompletedContinuation marker.
package app.async.continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class BaseContinuation(val completion: Continuation<Any?>?) : Continuation<Any?> {
    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = invokeSuspend(result)
        releaseIntercepted()
        completion?.resumeWith(Result.success(outcome))
    }

    protected open fun releaseIntercepted() {}
}

internal object ReleasedContinuation : Continuation<Any?> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) {
        error("This continuation is already complete")
    }
}
