/*
 * Keeps a context, taken from the completion unless given, and lazily wraps itself with that
 * context's ca.e_2 interceptor, caching the result until releaseIntercepted.
 */
package app.async.continuation

internal abstract class InterceptedContinuation(
    completion: ca.d<Any?>?,
    private val _context: ca.f_2?
) : BaseContinuation(completion) {

    constructor(completion: ca.d<Any?>?) : this(completion, completion?.context)

    /**
     * Throws when neither a context nor a completion was supplied, since _context is then null.
     */
    override val context: ca.f_2
        get() = _context!!

    @kotlin.jvm.Transient
    private var intercepted: ca.d<Any?>? = null

    // Wraps this continuation with the context's interceptor once and caches the result
    fun intercepted(): ca.d<Any?> =
        intercepted
            ?: (context[ca.e_2]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[ca.e_2]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = ReleasedContinuation
    }
}
