/*
 * Draws the document-finder overlay on top of what the JVisionOverlay base class draws. The
 * overlay is drawn center-cropped. calculate sizes two stroke paints from density-independent
 * widths: one solid and thick, one thin and dashed. doDraw lets the base class draw first, then
 * only logs whether corners were detected, and only while the overlay is visible. update only logs
 * each update it receives.
 */
package com.ixrerex.core.extraction.docfinder.overlay

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.dpToPx
import com.ixrerex.core.MobileContext
import com.ixrerex.core.R
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.overlay.JVisionOverlay

class DocFinderOverlay(context: MobileContext) : JVisionOverlay(context) {

    private val detectedCorners = emptyList<Any>()
    /**
     * Both paints take the scan-overlay colour from the style map and fall back to white when that
     * attribute is missing.
     */
    private val thickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeJoin = Paint.Join.MITER
        color = styleMap[R.attr.ixrerex_scanOverlay] ?: Color.WHITE
        style = Paint.Style.STROKE
    }

    private val dashedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeJoin = Paint.Join.MITER
        color = styleMap[R.attr.ixrerex_scanOverlay] ?: Color.WHITE
        style = Paint.Style.STROKE
    }

    init {
        useCenterCrop = true
    }

    override fun calculate(surfaceSize: Rect, extractionArea: Rect) {
        super.calculate(surfaceSize, extractionArea)

        // Widths are set here rather than at construction because the dp-to-pixel conversion needs
        // the mobile context, and each calculate call applies them again.
        thickPaint.strokeWidth = 6.dpToPx(mobileContext)
        dashedPaint.strokeWidth = 2.dpToPx(mobileContext)
        // A miter limit equal to the stroke width limits how far sharp MITER corners can stick
        // out.
        thickPaint.strokeMiter = thickPaint.strokeWidth
        dashedPaint.strokeMiter = dashedPaint.strokeWidth
        // Dash pattern of 10 px drawn, 5 px gap, repeated, starting at phase 0.
        dashedPaint.pathEffect = DashPathEffect(floatArrayOf(10f, 5f, 10f, 5f), 0f)
    }

    override fun doDraw(canvas: Canvas) {
        super.doDraw(canvas)

        // The base class still draws when the overlay is hidden; only the corner logging below is
        // skipped.
        if (visibility.get() != View.VISIBLE) {
            return
        }

        if (detectedCorners.isEmpty()) {
            Log.v("No corners detected")
        } else {
            Log.v("Corners detected")
            Log.v { "Detected corners: $detectedCorners" }
        }
    }

    override fun update(extractionUpdate: ExtractionUpdateInterface<*>) {
        Log.v { "Got update in DocFinderOverlay" }
    }
}
