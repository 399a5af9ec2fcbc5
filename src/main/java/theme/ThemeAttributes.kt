package theme

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import at.post.app.R

/** Colours of the current theme by attribute, for the views and display models that resolve them once. */
object ThemeAttributes {
    @ColorInt
    fun resolveColor(context: Context, @AttrRes attr: Int, @ColorInt default: Int): Int = getThemeColor(context, attr, default)

    /** The theme's primary colour, as seen from [view]'s context. */
    @ColorInt
    fun resolvePrimaryColor(view: View): Int =
        getThemeColor(view.context, R.attr.colorPrimary, Color.BLACK)
}
