package com.ixrerex.core.overlay

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue
import android.view.View
import com.ixrerex.commons.utils.dpToPx
import com.ixrerex.core.MobileContext
import com.ixrerex.core.R
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import java.util.concurrent.atomic.AtomicInteger

/**
 * The overlay of the camera scan parts: it frames the extraction area in the scan-overlay colour of the host's
 * theme. [useCenterCrop] tells the camera that the preview fills the surface and may be cut at its edges.
 */
open class JVisionOverlay(val mobileContext: MobileContext) : Overlay {

    override val visibility = AtomicInteger(View.VISIBLE)

    var useCenterCrop = false

    /** The colours of the host's theme by attribute; an attribute the theme does not set is missing. */
    val styleMap: Map<Int, Int> = HashMap<Int, Int>().apply {
        val value = TypedValue()
        if (mobileContext.theme?.resolveAttribute(R.attr.ixrerex_scanOverlay, value, true) == true &&
            value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
        ) {
            put(R.attr.ixrerex_scanOverlay, value.data)
        }
    }

    protected val surfaceRect = Rect()
    protected val extractionRect = Rect()

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = styleMap[R.attr.ixrerex_scanOverlay] ?: Color.WHITE
    }

    override fun calculate(surfaceSize: Rect, extractionArea: Rect) {
        surfaceRect.set(surfaceSize)
        extractionRect.set(extractionArea)
        framePaint.strokeWidth = 2.dpToPx(mobileContext)
    }

    override fun doDraw(canvas: Canvas) {
        if (visibility.get() != View.VISIBLE || extractionRect.isEmpty) return
        val radius = 8.dpToPx(mobileContext)
        canvas.drawRoundRect(RectF(extractionRect), radius, radius, framePaint)
    }

    override fun update(extractionUpdate: ExtractionUpdateInterface<*>) {}
}
