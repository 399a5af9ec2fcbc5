/*
 * Text view in pagTextStyle that can take plain or HTML text from layout attributes and can switch
 * to the theme's primary text colour. HTML text is parsed into spans, and its links are made
 * tappable through LinkMovementMethod.
 */
package at.post.app.ui.element

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import at.post.app.R
import com.google.android.material.textview.MaterialTextView
import app.ui.support.getColorAttr
import app.ui.support.getStringOrResource

class PagTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.pagTextStyle
) : MaterialTextView(context, attrs, defStyleAttr) {
    var primaryText: Boolean = false
        set(value) {
            field = value

            val colorOut = context.getColorAttr(android.R.attr.textColorPrimary)
            // Only true applies the colour; setting false leaves the current colour in place.
            colorOut?.toInt()?.takeIf { value }?.also {
                setTextColor(it)
            }
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.PagTextView, defStyleAttr, 0)
                .apply {
                    // Plain text at index 1 is applied first, so HTML text at index 0 replaces it
                    // when both are given.
                    getStringOrResource(context, 1)?.also {
                        text = it
                    }
                    getStringOrResource(context, 0)?.also {
                       setHtmlText(it)
                    }
                    primaryText = getBoolean(2, primaryText)
                    recycle()
                }
    }

    fun setHtmlText(htmlText: String): Array<out URLSpan> {
        // Compact mode separates blocks by single line breaks, and the two extra flags also put
        // line breaks around list items and lists.
        text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT
                or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST)
        isClickable = true
        movementMethod = LinkMovementMethod.getInstance()

        // Returns the URL spans found in the new text, an empty array when it has no links.
        return urls
    }

    fun setBindingBackground(resId: Int) {
        setBackgroundResource(resId)
    }

    fun setStyle(resId: Int) {
        setTextAppearance(context, resId)
    }
}
