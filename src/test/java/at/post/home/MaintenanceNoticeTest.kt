package at.post.home

import android.content.Intent
import android.view.View
import at.post.app.R
import at.post.app.TestPagApplication
import at.post.app.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDateTime

/** An active maintenance notice of the back end shows on home; its button opens its link, its close button dismisses it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp", application = TestPagApplication::class)
class MaintenanceNoticeTest : BackendJobTest() {
    @Test
    fun activeNoticeShowsOnHomeOpensItsLinkAndIsDismissed() {
        // Dropping the nanoseconds keeps any fraction of a second out of the dates' ISO strings.
        val now = LocalDateTime.now().withNano(0)
        backend.maintenanceConfig["maintenance"] = listOf(mapOf("language" to "en", "identifier" to "night", "type" to "MAINTENANCE",
            "dismissable" to true, "text" to "Wartungsarbeiten heute Nacht", "androidLink" to "https://www.mailcarrier.example/wartung",
            "androidLinkText" to "Mehr dazu", "startDate" to now.minusDays(1).toString(), "endDate" to now.plusDays(1).toString(),
            "dismissableIdentifier" to "night"))

        val home = startHome()
        awaitText(home, "Wartungsarbeiten heute Nacht")
        assertTrue(texts(home.window.decorView).contains("Mehr dazu"))

        // Looks the id up from the decor view, so the first view in the tree with that id is the
        // one clicked.
        fun view(id: Int) = home.window.decorView.findViewById<View>(id)
        view(R.id.button).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.mailcarrier.example/wartung", opened.dataString)

        view(R.id.close_btn).performClick()
        // Lets the main looper run for about two seconds before the text is checked again.
        idle()
        assertFalse(texts(home.window.decorView).contains("Wartungsarbeiten heute Nacht"))
    }
}
