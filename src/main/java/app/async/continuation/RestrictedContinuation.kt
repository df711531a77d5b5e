/*
 * Its context is always ca.g_2, and construction fails unless the completion is null or uses that
 * same context.
 */
package app.async.continuation

internal abstract class RestrictedContinuation(completion: ca.d<Any?>?) : BaseContinuation(completion) {
    init {
        require(completion == null || completion.context === ca.g_2) { "Coroutines with restricted suspension must have EmptyCoroutineContext" }
    }

    override val context: ca.f_2
        get() = ca.g_2
}
