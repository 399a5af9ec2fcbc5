package at.post.app

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import at.post.ecommerce.ui.MyOrdersFragment
import at.post.home.ui.MyShipmentsFragment
import at.post.shipment.ui.ShipmentSearchFragment
import at.post.user.registration.RegistrationActivity
import at.post.user.registration.RegistrationSuccessFragment
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's deep links (app.deeplink2.DeepLinkRoutes) open their screens from the start: the launcher gets the link in
 * the "deeplink" extra, as a push message hands it over, and the splash screen opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPagApplication::class)
class DeepLinkStartTest {
    private val backend = BackendServer()

    @Before
    fun startBackend() {
        System.setProperty("app.backend.url", backend.start().url)
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun internalRouteOpensItsScreenInTheMainScreensGraph() {
        val main = startWith("http://internal/my_orders")
        assertTrue(shownIn(main, main) is MyOrdersFragment)
    }

    @Test
    fun webPathOfAPushMessageOpensTheShipmentSearchWithItsNumber() {
        val main = startWith("/sendungsverfolgung.php?pnum1=RR123456789AT")
        val shown = shownIn(main, main)
        assertTrue(shown is ShipmentSearchFragment)
        assertEquals("RR123456789AT", shown.requireArguments().getString("shipmentId"))
    }

    @Test
    fun tabRouteOpensItsScreenInsideTheMainScreensTabs() {
        val main = startWith("http://internal/my_shipments")
        val mainFragment = shownIn(main, main)
        assertTrue(mainFragment is MainFragment)
        assertTrue(shownIn(main, mainFragment) is MyShipmentsFragment)
    }

    @Test
    fun registrationRouteOpensTheRegistrationScreen() {
        val registration = startWith("at.post.app://mailcarrier.example/app/confirmation?state=success")
        assertTrue(registration is RegistrationActivity)
        assertTrue(shownIn(registration, registration) is RegistrationSuccessFragment)
    }

    /** Starts the launcher with [link] and each activity it hands on to; returns the last one. */
    private fun startWith(link: String): FragmentActivity {
        var intent = launcherIntent(link)
        var shown: Activity? = null
        for (hop in 0 until 5) {
            // The splash screen finishes once it has handed on the link; as on a device it goes no further.
            shown = launch(intent).get()
            intent = awaitStartedActivity(shown) ?: break
        }
        shadowOf(Looper.getMainLooper()).idle()
        return shown as FragmentActivity
    }

    /** The screen that the navigation host directly inside [parent] (an activity or a fragment) shows. */
    private fun shownIn(activity: FragmentActivity, parent: Any): Fragment {
        val fragments = if (parent is Fragment) parent.childFragmentManager.fragments else activity.supportFragmentManager.fragments
        val host = fragments.filterIsInstance<NavHostFragment>().single()
        return host.childFragmentManager.primaryNavigationFragment ?: error("$host shows no screen")
    }
}
