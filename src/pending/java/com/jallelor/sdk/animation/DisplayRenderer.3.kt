package com.jallelor.sdk.animation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.ViewGroup

class DisplayRenderer(context: Context) : ViewGroup(context) {
    private var cutoutScale = 0f

    private val bounds = Rect()
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private lateinit var pathBuilder : FaceOvalPath
    private lateinit var bottomOffset : FaceOvalPath
    private var innerShape = FaceOvalPath()

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private lateinit var outerPath : Path
    private lateinit var innerPath : Path

    private val glowPaint = Paint()
    private val bottomPaint = Paint()

    private val backgroundPaint = Paint().apply { color = Color.BLACK }
    private var clipBounds: Rect? = null
    private var clipRect: Rect? = null
    private var activeSegment: ShimmerImageView? = null

    private var isAnimating = false

    private var showCutout = false

    private var overlayVisible = true

    private var awaitingLayout = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (overlayVisible) {
            canvas.save()
            transformCanvas(canvas, bounds, clipRect)
            
            // When not animating, the transform is dropped so the black background is drawn in
            // plain view coordinates, then the transform is applied again for the paths.
            if (!isAnimating) {
                canvas.restore()
                canvas.save()
                canvas.drawRect(clipBounds!!, backgroundPaint)
                transformCanvas(canvas, bounds, clipRect)
                if (awaitingLayout) {
                    canvas.drawPath(pathBuilder.ovalPath, arcPaint)
                    canvas.drawPath(bottomOffset.ovalPath, bottomPaint)
                }
                // Paint order decides which paint covers the overlap: with showCutout the clear
                // pass runs last, otherwise the foreground pass does.
                if (showCutout) {
                    canvas.drawPath(innerShape.ovalPath, foregroundPaint)
                    canvas.drawPath(innerPath, clearPaint)
                } else {
                    canvas.drawPath(innerPath, clearPaint)
                    canvas.drawPath(innerShape.ovalPath, foregroundPaint)
                }
            } else {
                canvas.drawPath(innerPath, clearPaint)
                canvas.drawPath(innerShape.ovalPath, foregroundPaint)
            }
            canvas.drawPath(outerPath, glowPaint)
            canvas.restore()
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updateBounds()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount)
            getChildAt(i).layout(0, 0, width, height)
        // Set only on the first layout, so later size changes keep the original rectangle.
        if (clipBounds == null) {
            clipBounds = Rect(0, 0, width, height)
        }
    }

    fun resetState() {
        cutoutScale = 0.3f
        isAnimating = true
        setRingColor(Color.WHITE)
    }


    /**
     * Compares the crop with the shorter view side. A null clipRect falls back to 0.9.
     */
    fun getCutoutRatio() : Float {
        val crop = clipRect
        return when {
            crop == null -> 0.9f
            width > height -> crop.height().toFloat() / height
            else -> crop.width().toFloat() / width
        }
    }

    fun releaseController() {
        activeSegment?.endAnimations()
    }


    private fun setRingColor(color: Int) {
        glowPaint.color = color
        bottomPaint.color = color
        arcPaint.color = color
        updateBounds()
    }

    /**
     * Scales so the clipRect region fills bounds, then shifts its top-left corner to the origin.
     * For example, bounds 1000 wide and clipRect 500 wide give a scale of 2. With no clipRect, the
     * view's own size is the divisor.
     */
    private fun transformCanvas(canvas: Canvas, bounds: Rect, clipRect: Rect?) {
        canvas.scale(bounds.width().toFloat() / (clipRect?.width() ?: width), bounds.height().toFloat() / (clipRect?.height() ?: height))
        if (clipRect != null)
            canvas.translate(-clipRect.left.toFloat(), -clipRect.top.toFloat())
    }

    private fun updateBounds() {
        // Taken from the shorter side. For example, width 1000, height 2000 and cutoutScale 0.3
        // give w = 300.
        val w = if (width > height)
            (height * cutoutScale).toInt()
        else
            (width * cutoutScale).toInt()

        pathBuilder.buildPath(bounds, cutoutScale)
        // bit is 10% of w, so 30 in that example. The bottom shape is 15 wider on each side and 30
        // taller, and the inner shape is inset by 15.
        val bit = (w * 0.1f).toInt()
        val bottomBounds = Rect(bounds.left - bit / 2, bounds.top, bounds.right + bit / 2, bounds.bottom + bit)
        bottomOffset.buildPath(bottomBounds, cutoutScale)
        val innerBounds = Rect(bounds.left + bit / 2, bounds.top + bit / 2, bounds.right - bit /2, bounds.bottom - bit / 2)

        innerShape.buildPath(innerBounds, cutoutScale)
        innerPath.reset()
        innerPath.addPath(innerShape.ovalPath)
        // Merges the inner oval into innerPath again after each eat call.
        pathBuilder.eat(innerPath)

        innerPath.addPath(innerShape.ovalPath)
        bottomOffset.eat(innerPath)

        // With EVEN_ODD, the parts of the glow path that fall inside the clipBounds rectangle are
        // left unfilled.
        outerPath.fillType = Path.FillType.EVEN_ODD
        outerPath.reset()
        outerPath.addRect(RectF(clipBounds), Path.Direction.CW)
        outerPath.addPath(innerShape.glowPath)
    }

}
