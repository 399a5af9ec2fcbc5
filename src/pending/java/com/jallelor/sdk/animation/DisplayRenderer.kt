package com.jallelor.sdk.animation

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup

internal class DisplayRenderer : ViewGroup {
    private var innerShape = FaceOvalPath()
    private var pathBuilder: FaceOvalPath
    private var outerShape: FaceOvalPath
    private var outerPath: Path
    private var innerPath: Path
    private val bounds: Rect

    private val backgroundPaint: Paint
    private var foregroundColor = Color.WHITE
    private val foregroundPaint: Paint
    private var accentColor = Color.parseColor("#01AC41")
    private val clearPaint: Paint
    private val arcPaint: Paint
    private val activeColor: Int
    private val bottomPaint: Paint
    private val endIndex: Int
    private val highlightPaint: Paint
    private var clipRect: Rect? = null

    private var hsvStart = FloatArray(3)
    private var angles = FloatArray(3)
    private var angle = 0.0f
    private var arcBounds: RectF? = null
    private var activeSegment: FlowOwner? = null
    private var enabled = true
    private var secondarySegment: Segment? = null
    private var clipBounds: Rect? = null
    private var selected = false
    private var gradientStart = 0f
    private val glowPaint: Paint
    private val outlinePaint: Paint
    private var pendingRedraw = false
    private var animating = false
    private var cutoutScale = 0.3f
    private var initialized = false

    /**
     * All three constructors repeat the same setup, so a change to any field default has to be
     * made in all of them.
     */
    constructor(context: Context) : super(context) {
        foregroundPaint = Paint()
        // The two ovals sit 12 units apart vertically, one shifted up by 6 and one down by 6 from
        // the origin.
        pathBuilder = FaceOvalPath().apply { setCenter(0f, -6f) }
        outerShape = FaceOvalPath().apply { setCenter(0f, 6f) }
        outerPath = Path()
        // innerShape is set by its property initializer, which runs before any constructor body,
        // so it already exists here.
        innerPath = innerShape.getOvalPath()
        // The default bounds are 300 by 400, a 3:4 portrait frame.
        bounds = Rect(0, 0, 300, 400)
        foregroundColor = Color.WHITE
        accentColor = Color.parseColor("#01AC41")
        activeColor = Color.parseColor("#1703fc")
        endIndex = Color.parseColor("#9c0e0e")
        clearPaint = Paint()
        arcPaint = Paint()
        bottomPaint = Paint()
        highlightPaint = Paint()
        glowPaint = Paint()
        outlinePaint = Paint()
        hsvStart = FloatArray(3)
        angles = FloatArray(3)
        cutoutScale = 0.3f
        // This is set before backgroundPaint and initDrawing, so it is already true while
        // initDrawing runs.
        initialized = true
        // DST_OVER paints only behind what is already on the canvas, so this tint fills just the
        // pixels left empty. Alpha 0x4D is 77/255, about 30% black.
        backgroundPaint = Paint().apply { style = Paint.Style.FILL; color = Color.parseColor("#4D000000"); xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER) }
        // Runs last in each constructor, so every paint and path above is already assigned when it
        // is called.
        initDrawing()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        foregroundPaint = Paint()
        pathBuilder = FaceOvalPath().apply { setCenter(0f, -6f) }
        outerShape = FaceOvalPath().apply { setCenter(0f, 6f) }
        outerPath = Path()
        innerPath = innerShape.getOvalPath()
        bounds = Rect(0, 0, 300, 400)
        foregroundColor = Color.WHITE
        accentColor = Color.parseColor("#01AC41")
        activeColor = Color.parseColor("#1703fc")
        endIndex = Color.parseColor("#9c0e0e")
        clearPaint = Paint()
        arcPaint = Paint()
        bottomPaint = Paint()
        highlightPaint = Paint()
        glowPaint = Paint()
        outlinePaint = Paint()
        hsvStart = FloatArray(3)
        angles = FloatArray(3)
        cutoutScale = 0.3f
        initialized = true
        backgroundPaint = Paint().apply { style = Paint.Style.FILL; color = Color.parseColor("#4D000000"); xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER) }
        initDrawing()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        foregroundPaint = Paint()
        pathBuilder = FaceOvalPath().apply { setCenter(0f, -6f) }
        outerShape = FaceOvalPath().apply { setCenter(0f, 6f) }
        outerPath = Path()
        innerPath = innerShape.getOvalPath()
        bounds = Rect(0, 0, 300, 400)
        foregroundColor = Color.WHITE
        accentColor = Color.parseColor("#01AC41")
        activeColor = Color.parseColor("#1703fc")
        endIndex = Color.parseColor("#9c0e0e")
        clearPaint = Paint()
        arcPaint = Paint()
        bottomPaint = Paint()
        highlightPaint = Paint()
        glowPaint = Paint()
        outlinePaint = Paint()
        hsvStart = FloatArray(3)
        angles = FloatArray(3)
        cutoutScale = 0.3f
        initialized = true
        backgroundPaint = Paint().apply { style = Paint.Style.FILL; color = Color.parseColor("#4D000000"); xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER) }
        initDrawing()
    }

    /**
     * Changes only the paint colour. invalidate() schedules the redraw that shows the new colour.
     */
    private fun setRingColor(color: Int) {
        foregroundPaint.color = color
        invalidate()
    }

    companion object {
        /**
         * The red, green and blue channels are converted and alpha is dropped. hsv needs at least
         * 3 slots, and it receives hue in 0..360 and saturation and value in 0..1.
         */
        private fun colorToHsv(color: Int, hsv: FloatArray) {
            Color.RGBToHSV(Color.red(color), Color.green(color), Color.blue(color), hsv)
        }
    }
}
