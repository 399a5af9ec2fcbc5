/*
 * Forwards tracking calls to the App Center Analytics SDK as an event name plus a string map built
 * from the parameter pairs. Screen views and backend responses become ordinary events through
 * trackEvent. Analytics consent switches the SDK on or off, and marketing consent is ignored.
 */
package app.analytics

import com.microsoft.appcenter.analytics.Analytics
import analytics.AnalyticsTracker
import analytics.AnalyticsTracker.AnalyticsEvent
import analytics.AnalyticsTracker.AnalyticsParam
import analytics.AnalyticsTracker.AnalyticsScreen

class AppCenterAnalytics : AnalyticsTracker {

    override fun trackEvent(event: AnalyticsEvent, vararg params: Pair<AnalyticsParam, String>) {
        val eventName = event.value
        // If a parameter key appears twice, associate keeps the later value.
        val paramsMap = params.associate { it.first.key to it.second }
        Analytics.trackEvent(
            eventName,
            paramsMap
        )
    }

    override fun trackBackendResponse(operationId: String) {
        trackEvent(AnalyticsEvent.BACKEND_RESPONSE, AnalyticsParam.OPERATION_ID to operationId)
    }

    override fun setMarketingConsent(enabled: Boolean) {
        // Marketing consent is not forwarded to AppCenter.
    }

    override fun setAnalyticsConsent(enabled: Boolean) {
        Analytics.setEnabled(enabled)
    }

    override fun trackScreen(screen: AnalyticsScreen, vararg params: Pair<AnalyticsParam, String>) {
        // The screen name pair comes after the caller's pairs, so it wins if a caller also passes
        // SCREEN_NAME.
        trackEvent(AnalyticsEvent.SCREEN_VIEW, *params, AnalyticsParam.SCREEN_NAME to screen.screenName)
    }
}
