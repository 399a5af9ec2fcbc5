package location

import gh.h_2

/**
 * Forwards the success result to the given function.
 */
class SuccessCallbackAdapter(
    private val callback: (Any?) -> Unit
) : h_2<Any?> {
    /**
     * The result is passed through untyped; the callback must handle null.
     */
    override fun a(value: Any?) = callback(value)
}
