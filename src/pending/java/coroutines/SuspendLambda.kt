/*
 * Gives a continuation-based suspend lambda a parameter count and a lambda-style string form.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Suspend lambda with the arity given at construction.
 */
abstract class SuspendLambda : ContinuationBase, FunctionBase<Any?> {
    override val arity: Int

    constructor(arity: Int) : this(arity, null)

    constructor(arity: Int, completion: Continuation<Any?>?) : super(completion) {
        this.arity = arity
    }

    /**
     * With no completion it renders through Reflection as a lambda; otherwise it uses the
     * inherited continuation text.
     */
    override fun toString(): String =
        if (completion ==
            null
        ) {
            Reflection.renderLambdaToString(this)
        } else {
            super.toString()
        }
}
