/*
 * Fans every tracking and consent call out to an App Center sink and a Firebase sink, in list
 * order. On construction it starts collectors on the handler scope that push analytics and
 * marketing consent changes from ConsentStates into both sinks. This keeps the sinks' consent in
 * step without callers setting it themselves.
 */
package app.analytics

import app.consent.ConsentType
import app.common.AnalyticsHandler
import app.observer.ConsentStates
import app.preferences.AppPreferences
import analytics.AnalyticsTracker
import analytics.AnalyticsTracker.AnalyticsEvent
import analytics.AnalyticsTracker.AnalyticsParam
import analytics.AnalyticsTracker.AnalyticsScreen
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class CompositeAnalytics(
    consentStates: ConsentStates,
    dispatcher: CoroutineDispatcher,
    preferencesContent: AppPreferences
) : AnalyticsHandler(dispatcher), AnalyticsTracker {

    /**
     * Every call reaches AppCenterAnalytics first and FirebaseAnalyticsSink second, and both sinks
     * share this handler's dispatcher.
     */
    private val sinks: List<AnalyticsTracker> = listOf(
        AppCenterAnalytics(),
        FirebaseAnalyticsSink(dispatcher, preferencesContent)
    )

    init {
        // Forward consent changes to every sink.
        handlerScope.launch {
            // collect suspends for as long as the flow runs, so each consent type needs its own
            // child coroutine. Collecting both in one coroutine would leave the marketing flow
            // unread until the analytics flow finished.
            launch {
                consentStates.flowFor(ConsentType.ANALYTICS).collect { enabled ->
                    setAnalyticsConsent(enabled)
                }
            }
            // Each emitted value goes to setMarketingConsent, which fans out to both sinks even
            // though App Center ignores it.
            launch {
                consentStates.flowFor(ConsentType.MARKETING).collect { enabled ->
                    setMarketingConsent(enabled)
                }
            }
        }
    }

    override fun trackEvent(event: AnalyticsEvent, vararg params: Pair<AnalyticsParam, String>) {
        sinks.forEach { it.trackEvent(event, *params) }
    }

    override fun trackBackendResponse(operationId: String) {
        sinks.forEach { it.trackBackendResponse(operationId) }
    }

    override fun setMarketingConsent(enabled: Boolean) {
        sinks.forEach { it.setMarketingConsent(enabled) }
    }

    override fun setAnalyticsConsent(enabled: Boolean) {
        sinks.forEach { it.setAnalyticsConsent(enabled) }
    }

    override fun trackScreen(screen: AnalyticsScreen, vararg params: Pair<AnalyticsParam, String>) {
        // Parameters pass through unchanged, and each sink appends the screen name pair itself.
        sinks.forEach { it.trackScreen(screen, *params) }
    }

}
