/*
 * Adapts a plain one-argument function into a LiveData observer that forwards each changed value
 * to the function.
 */
package ixrerex.defaultui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver2(
    val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate() = function
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality depends only on the wrapped function, so two wrappers around one lambda count as
     * the same observer.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    override fun hashCode(): kotlin.Int = function.hashCode()
}
