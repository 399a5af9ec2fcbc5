/*
 * Waits the given milliseconds, clears the owner's waiting flag, then runs the callback.
 */
package ixrerex.liveness

internal class DelayedAction(private val delayMillis: Long, private val owner: LivenessExtractionClient, private val callback: () -> Unit) {

    suspend fun run() {
        kotlinx.coroutines.delay(delayMillis)
        owner.isWaiting = false
        callback()
    }
}
