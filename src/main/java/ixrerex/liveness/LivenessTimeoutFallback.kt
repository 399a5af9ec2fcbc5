/*
 * After the configured timeout, logs an analytics event and triggers a no-detection fallback.
 */
package ixrerex.liveness

internal class LivenessTimeoutFallback(private val owner: LivenessController) {

    suspend fun run() {
        // Converts seconds to milliseconds: 10 becomes 10000.
        kotlinx.coroutines.delay(owner.config.fallbackTimeInS.toLong() * 1000)
        com.ixrerex.analytics.Analytics.add(com.ixrerex.analytics.MobileEvents.misc("livenessTimerFallback"))
        owner.fallback(com.ixrerex.sdk.enums.IxrerexFallbackReason.NO_DETECTION)
    }
}
