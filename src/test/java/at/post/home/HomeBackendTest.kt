package at.post.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import at.post.app.assertNoOverlap
import at.post.shipment.ui.find
import com.google.android.material.card.MaterialCardView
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
import org.robolectric.annotation.GraphicsMode
import java.util.Locale

/** The home tab with the back-end stand-in: the app config and the news from the server, then, signed in, the user's shipments. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        for ((number, name) in listOf("RR100200308AT" to "Schuhe", "RR100200303AT" to "Buecher")) {
            graphql("AddShipmentInbound", mapOf("trackingNumber" to number))
            graphql("RenameShipment", mapOf("trackingNumber" to number, "title" to name))
        }
        graphql("RedirectShipmentPostOffice", mapOf("input" to mapOf("sendungsnummer" to "RR100200308AT", "selectedbranch" to "1010")))

        val home = startHome()
        val fragment = (home as FragmentActivity).fragments().filterIsInstance<HomeScreenFragment>().single()
        awaitText(home, backend.rest.news[language]!!.first()["caption"] as String)
        fun titles() = (fragment.appConfigViewModel.state.value as? AppConfigViewModel.AppConfigState.ConfigState)
            ?.config?.tabBarItems?.map { it.title }
        for (i in 0 until 50) if (titles() != listOf("Start vom Server")) idle(1)
        assertEquals(listOf("Start vom Server"), titles())
        assertFalse(texts(home.window.decorView).contains("Schuhe"))
        // The guest's card of no shipments: its icon, title, text and button stand apart.
        assertNoOverlap(card(home, "Shipments no login title"))

        signIn()
        awaitText(home, "Schuhe")
        assertTrue(texts(home.window.decorView).contains("Buecher"))
        // The data file's shipment with cash on delivery and customs, redirected: its card shows the three pills with their words.
        val card = card(home, "Schuhe")
        assertTrue(texts(card).toString(), texts(card).containsAll(listOf("Shipment cash on delivery title", "Redirected", "Customs")))
        assertNoOverlap(card)
    }

    /** The card on [home] that shows [text]. */
    private fun card(home: Activity, text: String): View =
        generateSequence(home.window.decorView.find<TextView> { it.text.toString() == text } as View) { it.parent as? View }
            .first { it is MaterialCardView }
}
