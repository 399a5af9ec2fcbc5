package at.post.home

import androidx.fragment.app.FragmentActivity
import at.post.app.R
import at.post.app.TestPagApplication
import at.post.shipment.ui.tapComposed
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home's cards lead where they did: the account card, shown while nobody is signed in, to the menu tab and its log-in row. */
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
}
