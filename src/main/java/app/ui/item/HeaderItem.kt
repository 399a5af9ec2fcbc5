/*
 * Header title with an optional button; the visibility predicate and listener stay outside
 * equality.
 */
package app.ui.item

import android.view.View

data class HeaderItem(
    val title: String,
    val button: String?
) {
    var visibilityCheck: (() -> Boolean)? = null
    var onClick: View.OnClickListener? = null
}
