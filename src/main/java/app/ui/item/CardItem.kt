/*
 * Holds a card's optional icon, text and badge, plus a click listener.
 */
package app.ui.item

import android.view.View

data class CardItem(
    val iconRes: Int?,
    val text: String?,
    val badgeText: String? = null
) {
    var onClick: View.OnClickListener? = null
}
