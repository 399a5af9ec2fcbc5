package at.post.home

import at.post.app.texts
import android.view.View
import android.view.ViewGroup
import at.post.app.TestPagApplication
import at.post.app.ui.element.PagCardView
import languages.LanguagesProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** A news card of the home tab opens its link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp", application = TestPagApplication::class)
class HomeNewsLinkTest : BackendJobTest() {
    @Test
    fun newsCardOpensItsLink() {
        val news = backend.rest.news[LanguagesProvider().getPreferredLocale(Locale.GERMAN).language]!!.first()
        val caption = news["caption"] as String
        val home = startHome()
        awaitText(home, caption)

        // Walks the view tree depth first: a PagCardView is taken whole without looking inside it,
        // and a view that is not a ViewGroup gives an empty list.
        fun cards(view: View): List<PagCardView> =
            if (view is PagCardView) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { cards(g.getChildAt(it)) } }.orEmpty()
        // single fails the test if no card, or more than one card, shows the caption.
        cards(home.window.decorView).single { caption in texts(it) }.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(news["linkUrl"], opened.dataString)
    }
}
