package app.location.injection

import com.google.android.gms.tasks.OnSuccessListener

/**
 * kind only picks a branch, and no value of kind changes what reaches function.
 */
class CallbackAdapter<T>(private val function: (T) -> Unit, private val kind: Int) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        // Every variant forwards the result unchanged to the wrapped function.
        when (kind) {
            0 -> function(result)
            else -> function(result)
        }
    }
}
