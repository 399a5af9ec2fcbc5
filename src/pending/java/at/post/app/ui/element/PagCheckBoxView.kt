package at.post.app.ui.element

import android.content.Context
import android.util.AttributeSet
import at.post.app.R
import checkbox.CheckBoxBase
import styleable.StyleableAttrs
import support.getStringOrResource

/**
 * Checkbox whose text can come from either a literal string or a resource in its attribute.
 */
class PagCheckBoxView(context: Context, attrs: AttributeSet?) : CheckBoxBase(context, attrs, R.attr.checkboxStyle) {

    init {
        // The text is read here after the base class has applied its default style.
        val a = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.pagCheckBoxView, R.attr.checkboxStyle, 0)
        text = a.getStringOrResource(context, 0)
        a.recycle()
    }
}
