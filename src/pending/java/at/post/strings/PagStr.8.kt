package at.post.strings

import android.content.Context

sealed class PagStr {
    /**
     * Each entry pairs a lookup key string with its resource id; the key matches the resource
     * name.
     */
    object AccessibilityMandatory: PagStr(
            "accessibility_mandatory",
            R.string.accessibility_mandatory,
            true
    )

    object AllespostdeInfotextPaymentDone: PagStr(
            "allespostde_infotext_payment_done",
            R.string.allespostde_infotext_payment_done,
            true
    )

    companion object {

        /**
         * context defaults to null, so callers may omit it; resolution for a null context is left
         * entirely to get.
         */
        fun accessibilityMandatory(context: Context? = null): String {
            return get(AccessibilityMandatory, context)
        }

        fun allespostdeInfotextPaymentDone(context: Context? = null): String {
            return get(AllespostdeInfotextPaymentDone, context)
        }

    }
}
