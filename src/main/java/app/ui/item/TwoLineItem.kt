/*
 * Row with two optional text lines, enabled and selected flags, and a click listener.
 */
package app.ui.item

import android.view.View

data class TwoLineItem(
    val line1: String?,
    val line2: String?,
    val isEnabled: Boolean,
    val isSelected: Boolean
) { var onClick: View.OnClickListener? = null }
