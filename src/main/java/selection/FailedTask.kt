/*
 * Models a Task that is complete and unsuccessful from the moment it is built. Failure listeners
 * run synchronously on the registering thread as they are added. Success listeners are dropped,
 * and both result accessors return null. The executor and activity overloads call the listener
 * directly, so the given executor and activity are not used.
 */
package selection

import android.app.Activity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/** Task that has already failed with [exception]; failure listeners are called at once. */
class FailedTask<T>(@JvmField val exception: Exception) : Task<T>() {
    override fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        // Each registration triggers a callback, so adding two listeners gives two calls with the
        // same exception object.
        listener.onFailure(exception)
        return this
    }

    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<T> {
        listener.onFailure(exception)
        return this
    }

    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<T> {
        listener.onFailure(exception)
        return this
    }

    /**
     * The listener is discarded, because this task never succeeds; returning this keeps call
     * chains working.
     */
    override fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> {
        return this
    }

    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in T>): Task<T> {
        return this
    }

    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in T>): Task<T> {
        return this
    }

    override fun getException(): Exception? {
        return exception
    }

    override fun getResult(): T? {
        return null
    }

    /**
     * Returns null rather than rethrowing the stored exception, even when its type matches
     * exceptionType.
     */
    override fun <X : Throwable?> getResult(exceptionType: Class<X>): T? {
        return null
    }

    override fun isCanceled(): Boolean {
        return false
    }

    /**
     * Callers see complete, not canceled and not successful, which matches the immediate failure
     * callbacks.
     */
    override fun isComplete(): Boolean {
        return true
    }

    override fun isSuccessful(): Boolean {
        return false
    }
}
