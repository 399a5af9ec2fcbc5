package app.ui.theme2

import androidx.compose.ui.graphics.Color

object ContentColors {

    /**
     * Gives white when useWhite is true and black otherwise.
     */
    @JvmStatic
    fun contentColor(useWhite: Boolean): Color = if (useWhite) Color.White else Color.Black
}
