/*
 * Selectable option row; isSelected is mutable, so setting it changes the item's equality and
 * hash.
 */
package app.ui.item

import android.view.View

data class RadioButtonItem(
    val key: String?,
    val text: String?,
    var isSelected: Boolean
) { var onClick: View.OnClickListener? = null }
