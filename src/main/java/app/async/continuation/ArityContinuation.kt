/*
 * An abstract continuation that also reports a function arity; toString renders it as a lambda
 * when it has no completion, otherwise as its parent does.
 */
package app.async.continuation

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class ArityContinuation(
    override val arity: Int,
    completion: ca.d<Any?>?
) : InterceptedContinuation(completion), FunctionBase<Any?> {

    constructor(arity: Int) : this(arity, null)

    override fun toString(): String {
        return if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
    }
}
