/*
 * Checks PagEditTextView's validation and input filtering, and PagHeaderView's attributes, on
 * views built in code from Robolectric attribute sets under the app theme. The field helper sets
 * only the hint. loseFocus stands in for the user leaving a field: it sets the text, then calls
 * the inner EditText's focus listener directly with hasFocus false, which is where the range check
 * runs.
 */
package at.post.app.ui.element

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import at.post.app.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The validation rules of the app's text field and the attributes of the header view. */
@RunWith(RobolectricTestRunner::class)
class PagEditTextViewTest {
    private val context: Context =
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)

    private fun field(hint: String) = PagEditTextView(
        context,
        Robolectric.buildAttributeSet().addAttribute(R.attr.pagEditHint, hint).build()
    )

    private fun PagEditTextView.loseFocus(text: String) {
        this.text = text
        val editText = findViewWithTag<EditText>("edit_text")
        editText.onFocusChangeListener.onFocusChange(editText, false)
    }

    @Test
    fun requiredFieldIsMarkedOnceAndShowsItsErrorWhileEmpty() {
        val view = field("Name")
        var callbacks = 0
        view.requireText("Required") { callbacks++ }
        // markRequired comes after requireText here, and the hint must still carry a single
        // asterisk.
        view.markRequired()
        assertEquals("Name*", view.findViewWithTag<TextInputLayout>("text_input_layout").hint.toString())

        // Blank text counts as empty, and the error appears as the text changes, with no focus
        // change needed.
        view.text = "   "
        assertEquals("Required", view.error)
        view.text = "Anna"
        assertNull(view.error)
        view.loseFocus("")
        assertEquals("Required", view.error)
        // The error's accessibility description differs from the message that is shown.
        assertEquals("required", view.findViewWithTag<TextInputLayout>("text_input_layout").errorContentDescription)
        assert(callbacks > 0)
    }

    @Test
    fun ageRangeIsCheckedWhenTheFieldLosesFocus() {
        val view = field("Age").requireNumberRange("Required", "1 to 120") {}

        // 130 lies above 1 to 120 and abc is no number, so both show the range message. 25,5 is
        // read with a decimal comma, and 120 is inside because the bound is included.
        view.loseFocus("130")
        assertEquals("1 to 120", view.error)
        view.loseFocus("abc")
        assertEquals("1 to 120", view.error)
        view.loseFocus("25,5")
        assertNull(view.error)
        view.loseFocus("120")
        assertNull(view.error)
        // Empty text shows the required message, not the range one.
        view.loseFocus("")
        assertEquals("Required", view.error)
    }

    @Test
    fun allowedDigitsKeepTheMaximumLength() {
        val view = PagEditTextView(context, Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.digits, "0123456789").addAttribute(android.R.attr.maxLength, "4").build())

        // maxLength cuts 123456 to its first four digits.
        view.text = "123456"
        assertEquals("1234", view.text)
        // One character outside the digits set clears the whole text, rather than only that
        // character being dropped.
        view.text = "12a"
        assertEquals("", view.text)
    }

    @Test
    fun headerIconVisibilityAlsoHidesTheDivider() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.pagHeaderTitle, "Filter")
            .addAttribute(R.attr.pagHeaderIconVisibility, "gone")
            .addAttribute(R.attr.pagHeaderCloseButtonVisibility, "invisible")
            .build()
        val header = PagHeaderView(context, attrs)

        assertEquals("Filter", header.title.toString())
        assertEquals(View.GONE, header.binding.icon.visibility)
        assertEquals(View.GONE, header.binding.divider.visibility)
        assertEquals(View.INVISIBLE, header.closeButtonVisibility)
    }
}
