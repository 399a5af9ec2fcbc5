/*
 * Dims everything outside a centred rounded rectangle, leaving a clear scanning window. The full
 * bounds and the inner shape are added to one even-odd path, so their overlap is left unfilled and
 * only the surround is painted.
 */
package at.post.shipment.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import at.post.app.R

class ShipmentSearchViewfinderOverlay constructor(
  context: Context, attrs: AttributeSet?
) : View(context, attrs, 0) {

  internal val rectHeight = context.resources.getDimension(R.dimen.barcode_scanner_rect_height)
  internal val rectMargin = context.resources.getDimension(R.dimen.barcode_scanner_rect_margin)
  internal val cornerRadius = context.resources.getDimension(R.dimen.barcode_scanner_rect_radius)

  private val paint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = ContextCompat.getColor(context, R.color.barcode_scanner_overlay)
    }
  private val path = Path().apply { fillType = Path.FillType.EVEN_ODD }

  public override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    with(path) {
      // The path is rebuilt on every draw, so a new width or height takes effect at once.
      reset()

      addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
      // With width 1080, height 1920, rectMargin 48 and rectHeight 400, the window spans left 48,
      // top 760, right 1032, bottom 1160: full width less both margins, centred vertically.
      addRoundRect(
        rectMargin,
        ((height / 2f) - (rectHeight / 2)),
        rectMargin + (width - (rectMargin * 2)),
        ((height / 2f) - (rectHeight / 2)) + rectHeight,
        cornerRadius,
        cornerRadius,
        Path.Direction.CW
      )

      close()
    }

    canvas.drawPath(path, paint)
  }
}
