package views

import android.content.Context
import android.graphics.Color
import android.view.MenuItem
import androidx.annotation.AttrRes
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors

/** Looks of the filter chips and toolbar icons. */
object ViewUtils {
    /** Shows the chip as applied. */
    @JvmStatic
    fun highlight(button: MaterialButton) = button.markActive()

    /** Shows the chip as not applied. */
    @JvmStatic
    fun unhighlight(button: MaterialButton) = button.markInactive()

    /** The chip that clears the filters: its icon after the text. */
    @JvmStatic
    fun applyChipStyle(button: MaterialButton) {
        button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
    }

    /** Tints the item's icon with the theme colour [colorAttr]. */
    @JvmStatic
    fun tintMenuItem(item: MenuItem, context: Context, @AttrRes colorAttr: Int) {
        item.icon?.mutate()?.setTint(MaterialColors.getColor(context, colorAttr, Color.BLACK))
    }
}
