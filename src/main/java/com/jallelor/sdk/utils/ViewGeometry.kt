package com.jallelor.sdk.utils

import android.graphics.RectF
import android.util.Size

/**
 * Geometry shared by the overlay views and the blur renderer: where the camera image lies in a
 * view that it fills (centre crop), and where the face oval stands in a view.
 */
object ViewGeometry {

    /** Width of the face oval as a share of the view's width. */
    private const val OVAL_WIDTH_SHARE = 0.7f

    /** Height of the face oval against its width. */
    private const val OVAL_ASPECT = 1.3f

    /**
     * The vertical band of the image that a centre crop into [view] leaves visible, as texture
     * coordinates with y pointing up: [top, bottom]; the whole image is [1, 0].
     */
    fun computeScale(view: Size, image: Size): FloatArray {
        val visible = visibleShare(view.height, image.height, cropScale(view, image))
        val margin = (1f - visible) / 2f
        return floatArrayOf(1f - margin, margin)
    }

    /**
     * The horizontal band of the image that a centre crop into [view] leaves visible, as texture
     * coordinates: [left, right]; the whole image is [0, 1].
     */
    fun computeOffset(view: Size, image: Size): FloatArray {
        val visible = visibleShare(view.width, image.width, cropScale(view, image))
        val margin = (1f - visible) / 2f
        return floatArrayOf(margin, 1f - margin)
    }

    /**
     * Maps a band [edge] (texture coordinates) through the crop transform of the preview: scaled by
     * [scale], then moved by [offset]. The result is not clamped: the caller keeps the band inside
     * [0, 1].
     */
    fun clampOffset(edge: Float, scale: Float, offset: Float): Float = edge * scale + offset

    /** The bounds of the face oval in a view of the given size: centred, a little above the middle. */
    fun createBounds(width: Int, height: Int): RectF {
        val ovalWidth = width * OVAL_WIDTH_SHARE
        val ovalHeight = ovalWidth * OVAL_ASPECT
        val left = (width - ovalWidth) / 2f
        val top = (height - ovalHeight) / 2f - height * 0.05f
        return RectF(left, top, left + ovalWidth, top + ovalHeight)
    }

    /** A copy of [bounds] moved down by [dy] pixels. */
    fun offsetTop(bounds: RectF, dy: Float): RectF {
        val moved = RectF(bounds)
        moved.offset(0f, dy)
        return moved
    }

    // The factor that scales the image so that it covers the whole view.
    private fun cropScale(view: Size, image: Size): Float {
        if (image.width == 0 || image.height == 0) return 1f
        return maxOf(view.width.toFloat() / image.width, view.height.toFloat() / image.height)
    }

    // The share of the image's length along one axis that stays inside the view.
    private fun visibleShare(viewLength: Int, imageLength: Int, scale: Float): Float {
        if (imageLength == 0) return 1f
        return (viewLength / (imageLength * scale)).coerceIn(0f, 1f)
    }
}
