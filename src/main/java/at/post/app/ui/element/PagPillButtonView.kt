/*
 * MaterialButton drawn in the pill button style that takes its label from a layout attribute.
 */
package at.post.app.ui.element

import android.content.Context
import android.util.AttributeSet
import at.post.app.R
import com.google.android.material.button.MaterialButton
import app.ui.support.getStringOrResource

class PagPillButtonView@JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : MaterialButton(context, attrs, R.attr.pagPillButtonStyle) {

  init {
    // Index 0 of R.styleable.PagPillButtonView supplies the button text.
    context.theme.obtainStyledAttributes(attrs, R.styleable.PagPillButtonView, R.attr.pagPillButtonStyle, 0)
      .apply {
        // The attributes are read with pagPillButtonStyle as the default style, so that style can
        // supply the label as well.
        text = getStringOrResource(context, 0)
        recycle()
      }
  }
}
