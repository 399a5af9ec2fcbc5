// Stand-in for the consent SDK's internal offline-consent check (under the name the app's code calls).
package app.consent

import android.content.Context

object ConsentListener {
    /** Whether the app set the SDK to use its offline consent data. */
    @JvmStatic
    fun isOfflineConsentEnabled(context: Context): Boolean =
        context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
            .getBoolean("OTT_ENABLE_OFFLINE_CONSENT", false)
}
