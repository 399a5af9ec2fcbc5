package app.ui.support

import android.text.InputFilter
import android.text.Spanned

/**
 * Filters the input so that only characters contained in [digits] are allowed.
 *
 * @param digits A string of the characters that will be allowed in the input field.
 */
class DigitsInputFilter(val digits: String) : InputFilter {

    /**
     * Rejects the whole inserted chunk if any character is outside digits, rather than stripping
     * only the bad ones.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        for (ongoingIndex in start until end) {
            if (!digits.contains(source[ongoingIndex].toString())) {
                // Empty result drops the new text; null keeps it unchanged.
                return ""
            }
        }

        return null
    }
}
