package com.ixrerex.core.overlay

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.ixrerex.commons.utils.dpToPx
import com.ixrerex.core.MobileContext
import com.ixrerex.core.R
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState

/**
 * The overlay of the face scan parts: an oval in the middle of the extraction area that the user puts the face in.
 * A resetOverlay update carries the oval's scale (1 = the full area).
 */
open class BaseLivenessOverlay(mobileContext: MobileContext) : JVisionOverlay(mobileContext) {

    private var scale = 1f

    private val ovalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = styleMap[R.attr.ixrerex_scanOverlay] ?: Color.WHITE
    }

    override fun doDraw(canvas: Canvas) {
        if (visibility.get() != View.VISIBLE || extractionRect.isEmpty) return
        ovalPaint.strokeWidth = 3.dpToPx(mobileContext)
        val width = extractionRect.width() * scale
        val height = extractionRect.height() * scale
        val cx = extractionRect.exactCenterX()
        val cy = extractionRect.exactCenterY()
        canvas.drawOval(RectF(cx - width / 2, cy - height / 2, cx + width / 2, cy + height / 2), ovalPaint)
    }

    override fun update(extractionUpdate: ExtractionUpdateInterface<*>) {
        if (extractionUpdate.state == ExtractionUpdateState.resetOverlay) {
            scale = (extractionUpdate.data as? Float) ?: 1f
        }
    }
}
