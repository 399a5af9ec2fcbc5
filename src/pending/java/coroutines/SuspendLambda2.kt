/*
 * Builds on LambdaContinuation with the arity fixed at two.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Suspend lambda with a fixed arity of two.
 */
abstract class SuspendLambda2(completion: Continuation<Any?>?) :
    LambdaContinuation(completion),
    FunctionBase<Any?> {
    final override val arity: Int = 2

    /**
     * Final, so subclasses keep the lambda-style rendering when no completion is set.
     */
    final override fun toString(): String =
        if (completion ==
            null
        ) {
            Reflection.renderLambdaToString(this)
        } else {
            super.toString()
        }
}
