/*
 * Builds an info card from attributes alone: an error style, a text and a shown close button. It
 * then checks which parts show and that the close listener receives the card. It also checks that
 * switching the style afterwards keeps the text and the close button.
 */
package at.post.app.ui.element

import android.view.View
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import at.post.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The info card takes its style, texts and buttons from its attributes and keeps them when restyled. */
@RunWith(RobolectricTestRunner::class)
class PagInfoViewTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)

    @Test
    fun attributesSetStyleTextsAndButtonsAndSurviveARestyle() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.pagInfoStyle, "error")
            .addAttribute(R.attr.pagInfoText, "Parcel not found")
            .addAttribute(R.attr.pagInfoCloseButtonShown, "true")
            .build()
        val view = PagInfoView(context, attrs)

        assertEquals(PagInfoView.InfoViewStyle.ERROR, view.viewStyle)
        // No title or button attribute was given, so both stay gone.
        assertEquals(View.GONE, view.findViewById<View>(R.id.info_title).visibility)
        assertEquals("Parcel not found", view.findViewById<PagTextView>(R.id.info_text).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.button).visibility)

        var closedBy: View? = null
        view.setCloseButtonOnClickListener { closedBy = it }
        view.findViewById<ImageView>(R.id.close_btn).performClick()
        // The listener gets the card itself, not the tapped image view.
        assertSame(view, closedBy)

        view.viewStyle = PagInfoView.InfoViewStyle.SUCCESS
        // Restyling leaves one child, so the new style's content replaces the old rather than
        // being added beside it.
        assertEquals(1, view.childCount)
        assertEquals("Parcel not found", view.findViewById<PagTextView>(R.id.info_text).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.close_btn).visibility)
    }
}
