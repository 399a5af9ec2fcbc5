package theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.color.MaterialColors

/** The colour that the context's theme gives the attribute [attr], or [default] when the theme has none. */
@ColorInt
fun getThemeColor(context: Context, @AttrRes attr: Int, @ColorInt default: Int): Int =
    MaterialColors.getColor(context, attr, default)
