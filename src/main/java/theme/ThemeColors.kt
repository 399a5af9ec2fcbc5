package theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** The colour that the context's theme gives the attribute [attr], or [default] when the theme has none. */
@ColorInt
fun getThemeColor(context: Context, @AttrRes attr: Int, @ColorInt default: Int): Int {
    val value = TypedValue()
    return if (context.theme.resolveAttribute(attr, value, true)) value.data else default
}
