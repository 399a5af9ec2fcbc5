/*
 * Returns the whole text in a SpannableStringBuilder with only the first occurrence of the given
 * substring set in bold.
 */
package app.ui

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

object SpannableTextUtils {

    fun boldSubstring(text: String, styledText: String): SpannableStringBuilder {
        val boldSpan = StyleSpan(Typeface.BOLD)
        val spannable = SpannableStringBuilder()
        val startIndex = text.indexOf(styledText)
        val endIndex = startIndex + styledText.length

        spannable.append(text)
        // A missing substring makes indexOf return -1 and an empty one makes start equal end, so
        // both cases return the text without a span.
        if (startIndex >= 0 && endIndex >= 0 && startIndex < endIndex && endIndex <= text.length) {
            spannable.setSpan(boldSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }


        return spannable
    }
}
