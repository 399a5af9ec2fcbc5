/*
 * MotionLayout that lets one callback observe the nested pre-scroll events of scrolling children.
 */
package at.post.app.ui.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout

class PagMotionLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?): MotionLayout(context, attrs) {

  private var nestedPreScrollListener: ((target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) -> Unit)? = null

  override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
    super.onNestedPreScroll(target, dx, dy, consumed, type)
    // The callback runs after super, so it sees the consumed array with whatever MotionLayout has
    // already taken and can add its own share.
    nestedPreScrollListener?.invoke(target, dx, dy, consumed, type)
  }

  fun setOnNestedPreScrollListener(listener: (target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) -> Unit) {
    this.nestedPreScrollListener = listener
  }
}
