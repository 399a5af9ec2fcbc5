package at.post.home

import androidx.fragment.app.FragmentActivity
import at.post.app.fragments
import at.post.app.texts
import app.config.AppConfigViewModel
import at.post.app.TestPagApplication
import at.post.home.ui.HomeScreenFragment
import languages.LanguagesProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** The home tab with the back-end stand-in: the app config and the news from the server, then, signed in, the user's shipments. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp", application = TestPagApplication::class)
class HomeBackendTest : BackendJobTest() {
    companion object {
        /** The server's app config, in place before the application (which asks for it at its start) is made. */
        @JvmStatic
        @BeforeClass
        fun serverConfig() {
            backend.appConfig["tabBarItems"] = listOf(mapOf("type" to "home", "icon" to "home", "title" to "Start vom Server", "isUserRequired" to false))
        }
    }

    @Test
    fun homeShowsTheServersNewsAndTheSignedInUsersShipments() {
        val language = LanguagesProvider().getPreferredLocale(Locale.GERMAN).language
        backend.rest.user.putAll(mapOf("firstname" to "Anna", "lastname" to "Muster", "username" to "anna"))
        for ((number, name) in listOf("RR100200301AT" to "Schuhe", "RR100200303AT" to "Buecher")) {
            graphql("AddShipmentInbound", mapOf("trackingNumber" to number))
            graphql("RenameShipment", mapOf("trackingNumber" to number, "title" to name))
        }

        val home = startHome()
        val fragment = (home as FragmentActivity).fragments().filterIsInstance<HomeScreenFragment>().single()
        awaitText(home, backend.rest.news[language]!!.first()["caption"] as String)
        fun titles() = (fragment.appConfigViewModel.state.value as? AppConfigViewModel.AppConfigState.ConfigState)
            ?.config?.tabBarItems?.map { it.title }
        for (i in 0 until 50) if (titles() != listOf("Start vom Server")) idle(1)
        assertEquals(listOf("Start vom Server"), titles())
        assertFalse(texts(home.window.decorView).contains("Schuhe"))

        signIn()
        awaitText(home, "Schuhe")
        assertTrue(texts(home.window.decorView).contains("Buecher"))
    }
}
