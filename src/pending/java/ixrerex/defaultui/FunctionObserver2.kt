package ixrerex.defaultui

internal class FunctionObserver2(
    val function: (Any?) -> Unit,
) : x4.y_2<Any?>, po.g<Any?> {
    override val functionDelegate get() = function
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hash depend only on the wrapped function, so two wrappers around the same
     * function count as equal.
     */
    override fun equals(other: Any?) = other is x4.y_2<*> && other is po.g<*> && function == other.functionDelegate
    override fun hashCode(): kotlin.Int = function.hashCode()
}
