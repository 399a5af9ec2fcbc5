package app.location.injection

import gh.h_2

/**
 * kind only picks a branch, and no value of kind changes what reaches function.
 */
class CallbackAdapter<T>(private val function: (T) -> Unit, private val kind: Int) : h_2<T> {
    override fun a(result: T) {
        // Every variant forwards the result unchanged to the wrapped function.
        when (kind) {
            0 -> function(result)
            else -> function(result)
        }
    }
}
