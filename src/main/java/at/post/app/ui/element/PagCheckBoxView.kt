/*
 * Material checkbox, with checkboxStyle as its theme default, that sets its label from a custom
 * XML attribute through getStringOrResource and then recycles the typed array.
 */
package at.post.app.ui.element

import android.content.Context
import android.util.AttributeSet
import at.post.app.R
import com.google.android.material.checkbox.MaterialCheckBox
import app.ui.support.getStringOrResource

class PagCheckBoxView(context: Context, attrs: AttributeSet?) : MaterialCheckBox(context, attrs, R.attr.checkboxStyle) {

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.PagCheckBoxView, R.attr.checkboxStyle, 0)
        text = a.getStringOrResource(context, 0)
        a.recycle()
    }
}
