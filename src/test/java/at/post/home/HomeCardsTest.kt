package at.post.home

import android.view.View
import androidx.fragment.app.FragmentActivity
import at.post.app.R
import at.post.app.TestPagApplication
import at.post.app.assertNoOverlap
import at.post.app.awaitUntil
import at.post.app.fragments
import at.post.app.texts
import at.post.authentication.isLoggedIn
import at.post.home.ui.HomeScreenFragment
import at.post.home.ui.NotificationHistoryFragment
import at.post.shipment.ui.ShipmentSearchFragment
import at.post.shipment.ui.shown
import at.post.shipment.ui.tap
import at.post.shipment.ui.tapComposed
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Home's cards lead where they did: the account card, shown while nobody is signed in, to the menu tab and its log-in row;
 * the scan card, which shows its word, to the shipment search with its scanner asked for, in the home tab; the button of
 * the guest's placeholder of no shipments signs in, on the home tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp", application = TestPagApplication::class)
class HomeCardsTest : BackendJobTest() {
    @Test
    fun accountCardLeadsToTheMenuTab() {
        val home = startHome() as FragmentActivity
        home.tapComposed("Home your account")
        awaitText(home, "Profile login")
        assertEquals(R.id.navigation_profile_sub, home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId)
    }

    @Test
    fun noLoginPlaceholderSignsIn() {
        val home = startHome() as FragmentActivity
        val fragment = home.fragments().filterIsInstance<HomeScreenFragment>().single()
        awaitText(home, "Shipments no login action")
        home.window.decorView.tap("Shipments no login action")
        awaitUntil("signed in") { fragment.authenticationHandler.isLoggedIn() }
        assertFalse(home.fragments().any { it is NotificationHistoryFragment })
    }

    @Test
    fun scanCardLeadsToTheShipmentSearch() {
        val home = startHome() as FragmentActivity
        // The card reads as the search: its word beside the scan icon.
        val card = home.findViewById<View>(R.id.card_search_shipment)
        assertEquals(listOf("Home goto shipment search"), texts(card))
        assertNoOverlap(card)
        card.performClick()
        idle()
        assertTrue(home.shown<ShipmentSearchFragment>().getArgs()!!.openBarcodeScanner)
        assertEquals(R.id.navigation_home_sub, home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId)
    }
}
