/*
 * Redirects to the splash screen and finishes the current activity when the requirements include
 * consent but consent is not stored as given. The preference read runs inside runBlocking, which
 * blocks the calling thread until it finishes. Any exception is logged and swallowed, so the
 * activity stays open.
 */
package app.observer

import android.app.Activity
import app.base.RequirementsListener
import app.base.ScreenRouter
import app.logging.PagLogger
import app.preferences.AppPreferences
import kotlinx.coroutines.runBlocking

class ConsentActivityInjector(
    private val activity: Activity,
    private val preferencesContent: AppPreferences,
    private val activityLauncher: ScreenRouter
) : RequirementsListener {

    override fun onRequirementsChanged(enabledInjectors: Set<RequirementsListener.Requirement>) {
        if (!enabledInjectors.contains(RequirementsListener.Requirement.CONSENT)) return
        try {
            runBlocking {
                val consentGiven = preferencesContent.consentGiven.get()
                // A null value, meaning consent was never stored, counts as not given, just like
                // false.
                if (consentGiven != true) {
                    activityLauncher.navigate(ScreenRouter.Screen.SPLASH)
                    activity.finish()
                }
            }
        } catch (e: Exception) {
            PagLogger.logError("exception happened: ${e.message}", null)
        }
    }
}
