package theming

import android.view.View
import androidx.annotation.ColorInt
import theme.ThemeAttributes

/** The theme's primary colour, as seen from this view's context. */
@ColorInt
fun View.primaryColor(): Int = ThemeAttributes.resolvePrimaryColor(this)
