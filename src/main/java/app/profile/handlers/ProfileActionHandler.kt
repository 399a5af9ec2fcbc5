/*
 * Turns a profile item click, given as a target string and an action kind, into in-app navigation,
 * a web page, the phone dialer or the consent preference center. Native targets are matched by
 * exact name, and an unknown native name does nothing. For PHONE and LINK actions the target
 * itself is used as the phone number or the URI. A null target or any other action is ignored.
 */
package app.profile.handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.net.toUri
import analytics.AnalyticsTracker
import app.logging.PagLogger
import app.navigation.options.openUri
import at.post.appconfig.model.Action
import at.post.core.activity.NavigationActivity
import at.post.profile.ui.ProfileFragment

/**
 * Handles various profile item click actions based on action type.
 */
class ProfileActionHandler(
    private val fragment: ProfileFragment,
) : (String?, Action?) -> Unit {
    override fun invoke(target: String?, action: Action?) {
        if (target == null) return
        when (action) {
            Action.NATIVE -> when (target) {
                "userData" -> (fragment.requireActivity() as NavigationActivity).navController.navigate(
                    "http://internal/personal-data".toUri()
                )
                "userAddresses" -> {
                    // Only a user whose business flag is true gets the web page; null user data or
                    // a false flag leads to the in-app addresses screen.
                    if (fragment.userData?.isBusinessUser == true) {
                        fragment.openUri(
                            "https://account.example/sso/stammdaten".toUri()
                        )
                    } else {
                        (fragment.requireActivity() as NavigationActivity).navController.navigate(
                            "http://internal/addresses".toUri()
                        )
                    }
                }
                "myOrders" -> (fragment.requireActivity() as NavigationActivity).navController.navigate(
                    "http://internal/my_orders".toUri()
                )
                "notification" -> {
                    // The screen is tracked before navigating, so the event is recorded even if
                    // the navigation afterwards fails.
                    fragment.analytics.trackScreen(
                        AnalyticsTracker.AnalyticsScreen.MENU_NOTIFICATION_SETTINGS
                    )
                    (fragment.requireActivity() as NavigationActivity).navController.navigate(
                        "http://internal/notifications".toUri()
                    )
                }
                "privacy" -> {
                    // The consent screen is tracked in the same way before the preference center
                    // is shown.
                    fragment.analytics.trackScreen(
                        AnalyticsTracker.AnalyticsScreen.MENU_CONSENT
                    )
                    fragment.consentHandler.showPreferenceCenter()
                }
            }
            Action.PHONE -> {
                val context = fragment.requireContext()
                try {
                    // The dial action only puts the number into the dialer and does not place the
                    // call; for example, a target "0123" becomes the data "tel:0123".
                    val intent = Intent("android.intent.action.DIAL").apply {
                        data = "tel:$target".toUri()
                    }
                    context.startActivity(intent)
                    return
                } catch (e: ActivityNotFoundException) {
                    // If no installed app handles the dial intent, the error is logged and the
                    // click has no visible effect.
                    PagLogger.logError("dialPhoneNumber: $e", null)
                    return
                }
            }
            // The target is parsed as it is, with no check or prefix, so it has to be a complete
            // URI.
            Action.LINK -> fragment.openUri(
                target.toUri()
            )
            else -> {}
        }
    }
}
