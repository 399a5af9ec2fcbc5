package ixrerex.defaultui

import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as an observer; equality and hash come from the lambda, so an observer can be
 * matched against another wrapper of the same function.
 */
class FunctionObserver<T>(private val function: (T) -> Unit) :
    x4.y_2<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        return function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other is x4.y_2<*> && other is FunctionAdapter -> function == other.functionDelegate
            else -> false
        }
    }

    override val functionDelegate: fo.b_2<*>
        get() = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
