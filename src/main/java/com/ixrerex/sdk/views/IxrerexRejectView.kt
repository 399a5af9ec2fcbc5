/*
 * Draws the image clipped to a rounded rectangle, then strokes a rounded border over it. Setting
 * cornerRadius or borderColor redraws the view, and onDraw rebuilds the clip path from the current
 * size on every pass.
 */
package com.ixrerex.sdk.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows the image of a rejected part of a scan, clipped to rounded corners and framed by a border.
 */
class IxrerexRejectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var cornerRadius: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var borderColor: Int
        get() = borderPaint.color
        set(value) {
            borderPaint.color = value
            invalidate()
        }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val bounds = RectF()
    private val clip = Path()

    override fun onDraw(canvas: Canvas) {
        // Insetting by half the stroke keeps the border, which is centred on the path, inside the
        // view: a 2 dp stroke at density 2 is 4 px, so the bounds start 2 px in.
        val inset = borderPaint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        clip.reset()
        clip.addRoundRect(bounds, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        // The border is drawn after restore, so the clip does not cut it.
        canvas.drawRoundRect(bounds, cornerRadius.toFloat(), cornerRadius.toFloat(), borderPaint)
    }
}
