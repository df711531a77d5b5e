/*
 * Same arity and toString behaviour as ArityContinuation, but built on RestrictedContinuation, so
 * a non-null completion must carry the context ca.g_2.
 */
package app.async.continuation

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class ArityLambda(
    override val arity: Int,
    completion: ca.d<Any?>?
) : RestrictedContinuation(completion), FunctionBase<Any?> {

    constructor(arity: Int) : this(arity, null)

    override fun toString(): String {
        return if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
    }
}
