package com.ixrerex.core.overlay

import android.graphics.Canvas
import android.graphics.Rect
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import java.util.concurrent.atomic.AtomicInteger

/** What a scan part draws over the camera preview, fed with the updates of its extraction client. */
interface Overlay {
    /** The overlay's visibility, one of View.VISIBLE, INVISIBLE, GONE. */
    val visibility: AtomicInteger

    /** Lays the overlay out for the surface the preview is shown on and the area frames are extracted from. */
    fun calculate(surfaceSize: Rect, extractionArea: Rect)

    fun doDraw(canvas: Canvas)

    fun update(extractionUpdate: ExtractionUpdateInterface<*>)
}
