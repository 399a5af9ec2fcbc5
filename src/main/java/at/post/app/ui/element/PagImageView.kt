/*
 * Image view that, at construction, can tint its drawable with the theme's colorOnSurface and
 * takes its content description from a styled attribute.
 */
package at.post.app.ui.element

import com.google.android.material.color.MaterialColors
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import at.post.app.R
import app.ui.support.getStringOrResource

class PagImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        // Attribute indexes are positions in R.styleable.PagImageView; reordering that array
        // changes what 0 and 1 read.
        context.theme.obtainStyledAttributes(attrs, R.styleable.PagImageView, defStyleAttr, 0)
                .apply {
                    if(getBoolean(1, false)) {
                        // SRC_IN keeps the drawable's shape and alpha but fills it with this one
                        // colour; black is used when the theme defines no colorOnSurface.
                        setColorFilter(MaterialColors.getColor(context, R.attr.colorOnSurface, Color.BLACK), PorterDuff.Mode.SRC_IN)
                    }
                    contentDescription = getStringOrResource(context, 0)
                }
                .recycle()
    }
}
