/*
 * Pairs an opening-time filter with its mutable enabled state and optional click listener.
 */
package app.hours

import android.view.View

data class OpeningTimeItem(
    val openingTimeFilter: OpeningTimeFilter,
    var enabled: Boolean,
    var onClick: View.OnClickListener? = null
)
