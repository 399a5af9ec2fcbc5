/*
 * Styling helpers for menu icons and Material buttons that resolve tint and stroke colors from
 * theme attributes rather than color values. The checkmark and no-icon variants first apply
 * applyOutline or applyThinOutline and then set the icon, or clear it with resource id 0.
 */
package app.ui

import android.content.Context
import android.view.MenuItem
import at.post.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors

fun MenuItem.setMenuIconTint(context: Context, color: Int) {
    iconTintList = MaterialColors.getColorStateListOrNull(context, color)
}

fun MaterialButton.applyOutline() {
    strokeColor = MaterialColors.getColorStateListOrNull(context, R.attr.colorSecondary)
    setStrokeWidthResource(R.dimen.pag_button_outline_stroke_width)
}

fun MaterialButton.applyOutlineWithCheckmark() {
    applyOutline()
    setIconResource(R.drawable.ic_checkmark)
}

fun MaterialButton.applyThinOutline() {
    strokeColor = MaterialColors.getColorStateListOrNull(context, R.attr.colorOnSurfaceOpacity50)
    setStrokeWidthResource(R.dimen.pag_button_outline_stroke_width_thin)
}

fun MaterialButton.applyThinOutlineNoIcon() {
    applyThinOutline()
    setIconResource(0)
}
