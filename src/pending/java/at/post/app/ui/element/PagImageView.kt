package at.post.app.ui.element

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import at.post.app.R
import styling.Styleables
import support.getStringOrResource
import themes.ThemeAttributes

class PagImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        // Attribute indexes are positions in Styleables.PagImageView; reordering that array
        // changes what 0 and 1 read.
        context.theme.obtainStyledAttributes(attrs, Styleables.PagImageView, defStyleAttr, 0)
                .apply {
                    // When set, the image is tinted with colorOnSurface, falling back to black if
                    // the theme lacks it.
                    if(getBoolean(1, false)) {
                        setColorFilter(ThemeAttributes.getColorAttr(context, R.attr.colorOnSurface, Color.BLACK), PorterDuff.Mode.SRC_IN)
                    }
                    contentDescription = getStringOrResource(context, 0)
                }
                .recycle()
    }
}
