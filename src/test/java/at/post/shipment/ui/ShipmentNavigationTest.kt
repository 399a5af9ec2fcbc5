package at.post.shipment.ui

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.NavGraphNavigator
import at.post.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shipment graph inflates with its argument types, and the app's links lead to its screens. */
@RunWith(RobolectricTestRunner::class)
class ShipmentNavigationTest {
    private class PlainNavigator(private val kind: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(kind)
    }

    private val graph = NavigatorProvider().let { provider ->
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator("fragment", PlainNavigator("fragment"))
        provider.addNavigator("dialog", PlainNavigator("dialog"))
        NavInflater(RuntimeEnvironment.getApplication(), provider).inflate(R.navigation.navigation_shipment)
    }

    private fun match(link: String) = graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(link)).build())

    @Test
    fun linksLeadToSearchDetailAndPickUpLocation() {
        val tracked = match("http://www.mailcarrier.example/track/RR123456789AT")!!
        assertEquals(R.id.shipmentSearchFragment, tracked.destination.id)
        assertEquals("RR123456789AT", tracked.matchingArgs!!.getString("shipmentId"))

        val searched = match("http://www.mailcarrier.example/sv/sendungssuche?snr=1042")!!
        assertEquals(R.id.shipmentSearchFragment, searched.destination.id)
        assertEquals("1042", searched.matchingArgs!!.getString("shipmentId"))

        assertEquals(R.id.shipmentDetailFragment, match("http://internal/shipment_detail/")!!.destination.id)
        assertEquals(R.id.shipmentPickUpConsentLocationFragment, match("http://internal/shipment_pick_up_location/")!!.destination.id)
        assertNull(match("http://www.mailcarrier.example/unknown"))
    }
}
