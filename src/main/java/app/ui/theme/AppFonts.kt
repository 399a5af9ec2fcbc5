/*
 * Holds the regular and bold font families, each built from one font resource; @JvmField lets Java
 * read them as static fields.
 */
package app.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import at.post.app.R

object AppFonts {

    init {
        FontFamily(Font(R.font.postsans_light))
        FontFamily(Font(R.font.postsans))
    }

    @JvmField
    val regularFont: FontFamily = FontFamily(Font(R.font.postsans_regular))

    @JvmField
    val boldFont: FontFamily = FontFamily(Font(R.font.postsans_bold))

    init {
        FontFamily(Font(R.font.postsans_heavy))
    }
}
