/*
 * A floating action button that takes its content description from a styled attribute when it is
 * created.
 */
package at.post.app.ui.element

import android.content.Context
import android.util.AttributeSet
import at.post.app.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.ui.support.getStringOrResource

class PagFloatingActionButtonView(
    context: Context,
    attrs: AttributeSet?
) : FloatingActionButton(context, attrs, R.attr.floatingActionButtonStyle) {

    init {
        // The theme's floating action button style serves as the default style for the attribute
        // lookup.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.PagFloatingActionButtonView, R.attr.floatingActionButtonStyle, 0
        ).apply {
            contentDescription = getStringOrResource(context, 0)
            recycle()
        }
    }
}
