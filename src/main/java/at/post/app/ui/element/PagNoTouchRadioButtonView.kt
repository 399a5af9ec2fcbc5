/*
 * Radio button in the app's radioButtonStyle that ignores touches and clicks, so its checked state
 * changes only through code.
 */
package at.post.app.ui.element

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import at.post.app.R
import com.google.android.material.radiobutton.MaterialRadioButton

class PagNoTouchRadioButtonView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : MaterialRadioButton(context, attrs, R.attr.radioButtonStyle) {
  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // Returning false leaves the touch unconsumed, so it passes on to the parent view.
    return false
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun performClick(): Boolean {
    // don't do anything here
    return false
  }
}
