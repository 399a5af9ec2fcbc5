/*
 * Collapsing toolbar layout, with collapsingToolbarLayoutStyle as its theme default, that sets its
 * title from a custom XML attribute through getStringOrResource and then recycles the typed array.
 */
package at.post.app.ui.element

import android.content.Context
import android.util.AttributeSet
import at.post.app.R
import app.ui.support.getStringOrResource
import com.google.android.material.appbar.CollapsingToolbarLayout

class PagCollapsingToolbarLayout(context: Context, attrs: AttributeSet?) : CollapsingToolbarLayout(context, attrs, R.attr.collapsingToolbarLayoutStyle) {

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.PagCollapsingToolbarLayout, R.attr.collapsingToolbarLayoutStyle, 0)
        title = a.getStringOrResource(context, 0)
        a.recycle()
    }
}
