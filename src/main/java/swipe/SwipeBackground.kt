package swipe

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Draws what shows behind a row swiped to the left: [background] over the uncovered part and [icon] centred in its
 * height, [padding] pixels in from the row's right edge once the row has moved far enough to uncover it.
 */
object SwipeBackground {
    @JvmStatic
    fun draw(canvas: Canvas, itemView: View, background: GradientDrawable, icon: Drawable, dX: Float, padding: Int) {
        if (dX >= 0f) return
        background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        background.draw(canvas)
        val iconTop = itemView.top + (itemView.height - icon.intrinsicHeight) / 2
        val iconRight = itemView.right - padding
        val iconLeft = iconRight - icon.intrinsicWidth
        if (itemView.right + dX.toInt() < iconLeft) {
            icon.setBounds(iconLeft, iconTop, iconRight, iconTop + icon.intrinsicHeight)
            icon.draw(canvas)
        }
    }
}
