package com.jallelor.sdk.animation

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.ViewGroup
import com.jallelor.sdk.utils.AnimatorFactory

class AnimatedOverlayView(context: Context) : ViewGroup(context) {

    private var animating = false
    private var highlighted = false
    private lateinit var pathBuilder: FaceOvalPath
    private var outerPath = Path()

    /**
     * Alpha goes from fully opaque to transparent, updated on every frame.
     */
    private fun createFadeOutAnimator(duration: Long): ValueAnimator =
        AnimatorFactory.createFloatAnimator(1f, 0f, duration) { alpha = it }

    // Animates the outline path between two progress values, redrawing on every step.
    private fun createAnimator(from: Float, to: Float, duration: Long): ValueAnimator =
        AnimatorFactory.createFloatAnimator(from, to, duration) {
            outerPath = getTransform(this).pathAt(it)
            invalidate()
        }

    companion object {

        fun getPathBuilder(view: AnimatedOverlayView): FaceOvalPath {
            // Throws if read before pathBuilder has been assigned.
            return view.pathBuilder
        }

        fun setPath(view: AnimatedOverlayView, path: Path) {
            view.outerPath = path
        }

        fun fadeOut(view: AnimatedOverlayView, duration: Long): ValueAnimator {
            return view.createFadeOutAnimator(duration)
        }

        fun stopAnimating(view: AnimatedOverlayView) {
            // This only clears the flag and does not cancel an animator that is already running.
            view.animating = false
        }

        fun setHighlighted(view: AnimatedOverlayView, highlighted: Boolean) {
            view.highlighted = highlighted
        }

        // Centres the source rect on the destination rect and scales it uniformly by the width ratio.
        private fun transformCanvas(canvas: Canvas, source: Rect?, destination: Rect?) {
            // Both rects must be non-null or this throws. A zero-width source gives an infinite
            // scale. For example, a 100-wide source on a 200-wide destination gives scale 2 and an
            // x offset of 100 - 50*2 + left = left.
            val scale = destination!!.width().toFloat() / source!!.width()
            val scale2 = destination.height().toFloat() / source.height()
            // The halvings use integer division, so odd widths and heights lose half a pixel
            // before scaling.
            canvas.translate(
                destination.width() / 2 - source.width() / 2 * scale + destination.left,
                destination.height() / 2 - source.height() / 2 * scale2 + destination.top
            )
            canvas.scale(scale, scale)
        }

        private fun stylePaint(paint: Paint, color: Int) {
            paint.style = Paint.Style.STROKE
            // Width is in canvas units, so the transform's scale also widens the stroke.
            paint.strokeWidth = 6F
            paint.strokeCap = Paint.Cap.ROUND
            paint.isAntiAlias = true
            paint.color = color
        }
    }
}
