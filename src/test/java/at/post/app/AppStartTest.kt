package at.post.app

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app starts from its launcher: the application with its graph, the splash screen and the first start's introduction, then the main screen's tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPagApplication::class)
class AppStartTest {
    private val backend = BackendServer()

    @Before
    fun startBackend() {
        System.setProperty("app.backend.url", backend.start().url)
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun launcherLeadsToTheMainScreenWithItsThreeTabs() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is PagApplication)

        val main = startFromLauncher().get() as FragmentActivity
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // Compares item ids by their menu position, so the order home, location, profile is
        // checked as well as the set.
        assertEquals(listOf(R.id.navigation_home_sub, R.id.navigation_location, R.id.navigation_profile_sub),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId })

        // The tabs' host is the one inside MainFragment, under the activity's own host.
        val host = main.fragments().filterIsInstance<NavHostFragment>()
            .first { it.parentFragment is MainFragment }
        // Home comes last, so the loop also checks the way back to the first tab after the others.
        for (tab in listOf(R.id.navigation_location, R.id.navigation_profile_sub, R.id.navigation_home_sub)) {
            tabs.findViewById<View>(tab).performClick()
            // The tab's navigation runs on the main looper; without idling it, currentDestination
            // would still be the previous tab's.
            shadowOf(Looper.getMainLooper()).idle()
            // The hierarchy includes the enclosing graphs, so a tab id that names a nested graph
            // matches any screen inside it.
            assertTrue(host.navController.currentDestination!!.hierarchy.any { it.id == tab })
        }
    }
}
