package textfield

import android.view.View
import android.widget.EditText

/**
 * The clear-text icon at the end of a text field: a click clears [editText], and the icon shows only while the
 * focused field holds text.
 */
class ClearIconHelper(
    val endIcon: View,
    var editText: EditText?,
) {

    /** Whether the icon belongs on screen now: the field has focus and text. */
    fun shouldBeVisible(): Boolean = editText?.let { it.hasFocus() && !it.text.isNullOrEmpty() } ?: false

    /** After the text was cleared the icon follows the field's state again (and so hides). */
    fun onTextCleared() = animateIcon(shouldBeVisible())

    /** Fades the icon in ([show]) or out; a hidden icon is gone from the layout. */
    fun animateIcon(show: Boolean) {
        endIcon.animate().cancel()
        if (show) {
            endIcon.visibility = View.VISIBLE
            endIcon.animate().alpha(1f).setDuration(ANIMATION_DURATION_MS)
        } else {
            endIcon.animate().alpha(0f).setDuration(ANIMATION_DURATION_MS)
                .withEndAction { endIcon.visibility = View.GONE }
        }
    }

    private companion object {
        const val ANIMATION_DURATION_MS = 100L
    }
}
