/*
 * Updates the home screen whenever the authentication state changes. On login it shows the
 * notification icon and greeting, loads shipments, and refreshes eLetterHandler,
 * notificationHistoryHandler and the collection services. On logout it hides the notification
 * views, clears the greeting and shipments, and may forward a pending login click. Either branch
 * sets the empty-shipment card text, and the cards are rebuilt after every state.
 */
package at.post.home.ui

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import at.post.app.R
import at.post.authentication.AuthenticationHandler.AuthState
import at.post.strings.PagStr
import at.post.strings.pagStr
import app.intent.FragmentNavigationHelper
import app.cache.policy.CachePolicy

internal class HomeScreenAuthObserver(private val fragment: HomeScreenFragment) : Observer<AuthState> {
    override fun onChanged(state: AuthState) {
        val noShipmentIcon = R.drawable.ic_badge_package
        when (state) {
            is AuthState.LoggedIn -> {
                fragment.binding.ivNotifications.isVisible = true
                fragment.setGreeting(state.userData.fullName)
                // Both loads read needsReload before it is cleared, so a pending reload reaches
                // each of them once.
                fragment.myShipmentViewModel.getMyShipmentList(10, CachePolicy.CACHE_AND_NETWORK, true, fragment.myShipmentViewModel.needsReload)
                fragment.myShipmentViewModel.loadShipments(needsReload = fragment.myShipmentViewModel.needsReload)
                fragment.myShipmentViewModel.needsReload = false
                // Its action callback rebuilds the cards.
                fragment.showNoShipmentItem(
                    icon = noShipmentIcon,
                    title = fragment.pagStr(PagStr.HomeNoPackageTitle),
                    description = fragment.pagStr(PagStr.HomeNoPackageText),
                    action = fragment.pagStr(PagStr.HomeNoPackageButton)
                ) { fragment.buildCards() }
                fragment.eLetterHandler.refresh()
                fragment.notificationHistoryHandler.refresh()
                fragment.collectionServiceViewModel.loadMyActiveCollectionServices()
            }
            AuthState.LoggedOut -> {
                fragment.binding.ivNotifications.isVisible = false
                fragment.binding.ivNotificationDot.isVisible = false
                fragment.setGreeting(null)
                fragment.myShipmentViewModel.reset()

                fragment.run {
                    // loginClicked runs only when the arguments say login was clicked and the
                    // readFlag check on saved state returns true.
                    if (args.value.isLoginClicked && FragmentNavigationHelper.readFlag(
                                    FragmentNavigationHelper.savedState(this),
                                    "wasLoginClickedArgHandled", true) { false }) {
                        fragment.homeViewModel.value.loginClicked()
                    }
                }

                // Guest text and a different button label replace the logged-in empty-state text.
                fragment.showNoShipmentItem(
                    icon = noShipmentIcon,
                    title = fragment.pagStr(PagStr.HomeNoPackageTitle),
                    description = fragment.pagStr(PagStr.HomeNoPackageGuestUserText),
                    action = fragment.pagStr(PagStr.HomeTollButton)
                ) { fragment.buildCards() }
            }
            else -> {}
        }
        // Runs for every state, including those that fall into the empty else branch.
        fragment.buildCards()
    }
}
