package com.ixrerex.sdk.consent

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat
import androidx.core.text.toSpannable
import com.ixrerex.sdk.enums.IxrerexConsentType
import java.io.Serializable

/** A consent the user gives before the scan; the text is HTML and may hold links. */
class IxrerexConsentItem(val id: String, val type: IxrerexConsentType, val text: String) : Serializable {

    /** The text with its links coloured in the given colour. */
    fun spannedTextWithLinkColor(linkColor: Int): Spanned {
        val spannable = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toSpannable()
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { link ->
            spannable.setSpan(
                ForegroundColorSpan(linkColor),
                spannable.getSpanStart(link),
                spannable.getSpanEnd(link),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }
}
