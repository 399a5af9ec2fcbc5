package at.post.user

import android.net.ConnectivityManager
import at.post.app.TestPagApplication
import at.post.app.fragments
import at.post.network.ui.NoNetworkFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Signing in from the menu with the device offline opens the no-network screen; its retry keeps it while the
 * device is offline and signs in once the network is back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = TestPagApplication::class)
class NoNetworkSignInTest : AccountJobTest() {
    @Before
    fun begin() = jobs.begin()

    @Test
    fun loginOfflineOpensTheNoNetworkScreenWhoseRetrySignsInOnceOnline() {
        val main = jobs.launch()
        jobs.openMenu(main)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        val device = shadowOf(connectivity)
        device.setActiveNetworkInfo(null)

        jobs.tap(main, "Profile login")
        jobs.settle { main.fragments().any { it is NoNetworkFragment && it.isResumed } }
        assertTrue(main.texts().toString(), "Nonetwork error" in main.texts())
        jobs.screenshot(main, "no-network")

        // Still offline: the retry keeps the screen.
        jobs.tap(main, "Nonetwork try again")
        assertTrue(main.texts().toString(), "Nonetwork error" in main.texts())

        device.setActiveNetworkInfo(network)
        jobs.tap(main, "Nonetwork try again")
        jobs.settle { "Anna Berger" in main.texts() }
        assertTrue(main.texts().toString(), "Anna Berger" in main.texts() && main.fragments().none { it is NoNetworkFragment })
    }
}
