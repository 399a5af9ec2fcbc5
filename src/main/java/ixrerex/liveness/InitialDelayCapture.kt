/*
 * Waits half a second, then sets the owner's capturing flag and logs that capture started.
 */
package ixrerex.liveness

internal class InitialDelayCapture(private val owner: LivenessExtractionClient) {

    suspend fun run() {
        kotlinx.coroutines.delay(500L)
        owner.isCapturing = true
        com.ixrerex.commons.log.Log.i("LivenessExtractionClient", "Initial delay passed, starting to capture")
    }
}
