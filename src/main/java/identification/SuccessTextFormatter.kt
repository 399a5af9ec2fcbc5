package identification

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/** The success message of an identification, with the user's name in it set in bold. */
object SuccessTextFormatter {
    fun format(text: String, username: String): CharSequence {
        val spannable = SpannableString(text)
        if (username.isNotEmpty()) {
            var start = text.indexOf(username)
            while (start >= 0) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + username.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(username, start + username.length)
            }
        }
        return spannable
    }
}
