/*
 * Logs events to Firebase Analytics as string bundles and ties collection and the user id to
 * consent. On construction it loads the saved installation id on the handler scope, or creates a
 * random UUID and saves it. Each consent setter records its flag and then calls applyConsent. That
 * call enables collection and sets the installation id as the user id when either flag is true,
 * and otherwise disables collection and clears the id.
 */
package app.analytics

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import app.preferences.AppPreferences
import kotlinx.coroutines.CoroutineDispatcher
import java.util.UUID
import kotlinx.coroutines.launch
import app.common.AnalyticsHandler
import analytics.AnalyticsTracker
import analytics.AnalyticsTracker.AnalyticsEvent
import analytics.AnalyticsTracker.AnalyticsParam
import analytics.AnalyticsTracker.AnalyticsScreen

class FirebaseAnalyticsSink(
    dispatcher: CoroutineDispatcher,
    preferencesContent: AppPreferences
) : AnalyticsHandler(dispatcher), AnalyticsTracker {

    // Shared FirebaseAnalytics instance of the default app, created once.
    private val analytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
    }
    /**
     * Stays null until the init coroutine has loaded or created the id, and applyConsent uses
     * whatever value is here when it runs.
     */
    private var installId: String? = null
    /**
     * Both flags start false, so collection counts as off until a consent setter runs.
     */
    private var analyticsEnabled = false
    private var marketingEnabled = false

    init {
        handlerScope.launch {
            installId = preferencesContent.installationId.get()

            // Create and store an installation id when none is saved yet.
            if (installId.isNullOrBlank()) {
                val newId = UUID.randomUUID().toString()
                installId = newId
                preferencesContent.installationId.set(newId)
            }
        }
    }

    override fun trackEvent(event: AnalyticsEvent, vararg params: Pair<AnalyticsParam, String>) {
        // An event with no parameters is logged with a null bundle rather than an empty one.
        val bundle = if (params.isEmpty()) {
            null
        } else {
            Bundle().apply {
                // putString overwrites repeated keys, so the last pair wins, as with the screen
                // name appended by trackScreen.
                params.forEach { (key, value) ->
                    putString(key.key, value)
                }
            }
        }

        analytics.logEvent(event.value, bundle)
    }

    override fun trackBackendResponse(operationId: String) {
        trackEvent(AnalyticsEvent.BACKEND_RESPONSE, AnalyticsParam.OPERATION_ID to operationId)
    }

    override fun trackScreen(screen: AnalyticsScreen, vararg params: Pair<AnalyticsParam, String>) {
        trackEvent(AnalyticsEvent.SCREEN_VIEW, *params, AnalyticsParam.SCREEN_NAME to screen.screenName)
    }

    override fun setMarketingConsent(enabled: Boolean) {
        marketingEnabled = enabled
        applyConsent()
    }

    override fun setAnalyticsConsent(enabled: Boolean) {
        analyticsEnabled = enabled
        applyConsent()
    }

    // Collection and the user id are active when either consent is given.
    private fun applyConsent() {
        val allowed = analyticsEnabled || marketingEnabled
        analytics.setAnalyticsCollectionEnabled(allowed)
        // For example, analytics false and marketing true gives allowed true and the stored id.
        // Both false disables collection and clears the user id with null.
        val id = if (allowed) installId else null
        analytics.setUserId(id)
    }

}
