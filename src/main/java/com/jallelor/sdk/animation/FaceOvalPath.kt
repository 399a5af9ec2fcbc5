/*
 * Draws a face-shaped closed outline and hands out its prefix as a fraction of total length, for
 * progress animation. Center and scale are kept as state and read when the outline is built.
 * Progress comes from a PathMeasure created once, on first use.
 */
package com.jallelor.sdk.animation

import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF

class FaceOvalPath {
    private var center: PointF = PointF(0f, 0f)
    private var scale = 1f

    /**
     * Created once from the outline as it is then, so call setCenter and setScale before the first
     * getProgressPath; later changes never reach it.
     */
    private val pathMeasure: PathMeasure by lazy {
        PathMeasure(getOvalPath(), true)
    }

    // Face-shaped outline of 300 x 400 units before scaling, offset by the center point.
    private fun buildOvalPath(scale: Float, centerX: Float, centerY: Float) = Path().apply {
        val width = 150f * scale
        val height = 200f * scale

        // Starts at top middle and runs clockwise to the bottom middle, then up the left side; at
        // scale 1 and center 0, the widest points are x 0 and x 300, both at y 190.4.
        moveTo(width + centerX, 0f * scale + centerY)
        cubicTo(
            273.57f * scale + centerX, 0f * scale + centerY,
            (width * 2) + centerX, 83.12f * scale + centerY,
            (width * 2) + centerX, 190.4f * scale + centerY
        )
        cubicTo(
            (width * 2) + centerX, 295.52f * scale + centerY,
            245.49f * scale + centerX, (height * 2) + centerY,
            width + centerX, (height * 2.0f) + centerY
        )
        cubicTo(
            54.51f * scale + centerX, (height * 2.0f) + centerY,
            0f * scale + centerX, 297.68f * scale + centerY,
            0f * scale + centerX, 190.4f * scale + centerY
        )
        cubicTo(
            0f * scale + centerX, 83.12f * scale + centerY,
            26.43f * scale + centerX, 0f * scale + centerY,
            width + centerX, 0f * scale + centerY
        )
    }

    private val measure: PathMeasure
        get() = pathMeasure

    fun setCenter(x: Float, y: Float) {
        center.x = x
        center.y = y
    }

    fun setScale(scale: Float) {
        this.scale = scale
    }

    /**
     * True only when x and y are both 0.
     */
    fun isCenterAtOrigin() = center.length() == 0f

    fun getOvalPath() = buildOvalPath(scale,  center.x, center.y)

    fun getProgressPath(fraction: Float): Path {
        val path = Path()
        // Measures from the top-middle start, so fraction 0 leaves the path empty and fraction 1
        // returns the whole outline.
        measure.getSegment(
            0f,
            measure.length * fraction,
            path,
            true
        )
        return path
    }
}
