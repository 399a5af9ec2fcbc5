package com.jallelor.sdk.animation

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.ViewGroup
import com.jallelor.sdk.R
import com.jallelor.sdk.utils.ViewGeometry

class DisplayRenderer(
    context: Context
) : ViewGroup(context) {

    private var startHue = 0f
    private var arcBounds: RectF? = null
    private var endHue = 0f
    private var clipRect: Rect? = null
    private var faceOvalPath: FaceOvalPath
    private var foregroundColor = 0
    private var accentColor = 0
    private val activeColor: Int
    private val endIndex: Int

    private val foregroundPaint = Paint()
    private val clearPaint = Paint()
    private val arcPaint = Paint()
    private val bottomPaint = Paint()
    private val guidePaint = Paint()
    private val highlightPaint = Paint()
    private val glowPaint = Paint()
    private var hsvStart = FloatArray(3)
    private var angles = FloatArray(3)
    private var initialized = false

    /**
     * Looks up the platform's own status bar dimension by name; the lookup returns 0 when the
     * resource does not exist, so the height falls back to 0.
     */
    private fun getStatusBarHeight(): Int {
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        return when {
            identifier > 0 -> resources.getDimensionPixelSize(identifier)
            else -> 0
        }
    }

    // App bar size plus a 6dp margin, below the status bar.
    private fun getArcOffset(): Float {
        val f = resources.getDimensionPixelSize(R.dimen.jallelor__app_bar_size) +
                resources.displayMetrics.density * 6.0f
        return getStatusBarHeight() + f
    }

    private fun initProgressPaint() {
        foregroundPaint.style = Paint.Style.STROKE
        foregroundPaint.strokeWidth = 6.0f
        foregroundPaint.strokeCap = Paint.Cap.SQUARE
        foregroundPaint.isAntiAlias = true
        foregroundPaint.color = foregroundColor
    }

    private fun initDrawing() {
        alpha = 1.0f
        // A ViewGroup skips its own drawing by default; without this the view would draw nothing.
        setWillNotDraw(false)
        initProgressPaint()
        initTrackPaints()
        stylePaint(arcPaint, activeColor)
        stylePaint(bottomPaint, endIndex)
        colorToHsv(activeColor, hsvStart)
        colorToHsv(endIndex, angles)
        // Keeps only the hue (index 0 of the HSV triple) of the start and end colours; saturation
        // and value stay in the arrays for the HSV-to-colour updates.
        startHue = hsvStart.first()
        endHue = angles.first()
        clearPaint.style = Paint.Style.FILL
        clearPaint.isAntiAlias = true
        clearPaint.color = Color.TRANSPARENT
        // CLEAR mode erases whatever this paint covers to full transparency, regardless of its
        // colour.
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        invalidate()
    }

    private fun initTrackPaints() {
        val paint = guidePaint
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 6.0f
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
        // Alpha byte 0x7c is 124 of 255, about 49% opaque white.
        paint.color = Color.parseColor("#7cFFFFFF")
        val paint1 = highlightPaint
        paint1.style = Paint.Style.STROKE
        paint1.strokeWidth = 6.0f
        paint1.strokeCap = Paint.Cap.SQUARE
        paint1.isAntiAlias = true
        paint1.color = Color.WHITE
        val paint2 = glowPaint
        paint2.style = Paint.Style.STROKE
        paint2.strokeWidth = 6.0f
        paint2.strokeCap = Paint.Cap.ROUND
        paint2.isAntiAlias = true
        paint2.color = accentColor
    }

    private fun updateBounds() {
        arcBounds = ViewGeometry.createBounds(getWidth(), getHeight())
        if (initialized) {
            // Only applied once initialized is set; before that the arc keeps the bounds from
            // createBounds as they are.
            val offset = getArcOffset()
            // Move the arc down so it does not overlap the bars above it.
            if (arcBounds!!.top < offset) {
                arcBounds =
                    ViewGeometry.offsetTop(arcBounds!!, offset - arcBounds!!.top)
            }
        }
        // Integer copy of the arc bounds; toInt truncates toward zero, so fractional edges are
        // dropped rather than rounded.
        clipRect = Rect(
            arcBounds!!.left.toInt(), arcBounds!!.top.toInt(), arcBounds!!.right.toInt(),
            arcBounds!!.bottom.toInt()
        )
    }

    private fun updateStartPaint() {
        arcPaint.color = Color.HSVToColor(hsvStart)
        // Alpha is set after the colour, because setting the colour resets alpha to the colour's
        // own alpha.
        arcPaint.alpha = 180
    }

    private fun updateEndPaint() {
        bottomPaint.color = Color.HSVToColor(angles)
        bottomPaint.alpha = 180
    }
}
