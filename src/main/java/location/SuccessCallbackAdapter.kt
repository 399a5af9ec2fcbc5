package location

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Forwards the success result to the given function.
 */
class SuccessCallbackAdapter(
    private val callback: (Any?) -> Unit
) : OnSuccessListener<Any?> {
    /**
     * The result is passed through untyped; the callback must handle null.
     */
    override fun onSuccess(value: Any?) = callback(value)
}
