/*
 * Holds a document's four corner points and derives its bounding box and edge lengths once, at
 * construction. The check methods judge that quadrilateral: whether it is non-empty and large
 * enough, whether opposite edges match and corners are near right angles, and how its size
 * compares to an extraction rectangle. Angles come from edge and diagonal lengths via
 * triangleAngle.
 */
package com.ixrerex.core.extraction.docfinder.extraction

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

data class CornerPoints(
    val tL: PointF = PointF(),
    val tR: PointF = PointF(),
    val bR: PointF = PointF(),
    val bL: PointF = PointF()
) {
    val left = min(tL.x, bL.x)
    val top = min(tL.y, tR.y)
    val right = max(tR.x, bR.x)
    val bottom = max(bL.y, bR.y)

    val leftEdge = tL distanceTo bL
    val topEdge = tL distanceTo tR
    val rightEdge = tR distanceTo bR
    val bottomEdge = bL distanceTo bR

    val width = right - left
    val height = bottom - top

    /**
     * Not a Comparable ordering: returns the distance from each corner to its counterpart in the
     * other outline, in the order tL, tR, bL, bR.
     */
    infix fun compareTo(other: CornerPoints): List<Float> =
        listOf(tL distanceTo other.tL, tR distanceTo other.tR, bL distanceTo other.bL, bR distanceTo other.bR)

    fun asList(): List<PointF> = listOf(tL.copy(), tR.copy(), bR.copy(), bL.copy())

    fun averageDistance(other: CornerPoints): Float = compareTo(other).average().toFloat()

    /**
     * Returns 0 when the expanded outline fits inside extractionRect and its long edge is 65–100%
     * of the checked side, -1 when it fits but is smaller, and 1 when it spills out or is larger.
     */
    fun compareCornersRelativeToPreview(
        isPortrait: Boolean,
        extractionRect: Rect,
        expand: Float,
        tolerance: Float
    ): Int {
        val longEdge = maxOf(topEdge, leftEdge)
        val shortEdge = minOf(topEdge, leftEdge)
        // Horizontally the margin scales with the long edge through expand; vertically it scales
        // with the short edge through tolerance, half on each side.
        val outlineOffsetX = expand / 2 * longEdge
        val outlineOffsetY = tolerance / 2 * shortEdge

        val xPoints = listOf(tL.x, bL.x, tR.x, bR.x)
        val yPoints = listOf(tL.y, tR.y, bR.y, bL.y)

        val outlinedArea = RectF(
            xPoints.min() - outlineOffsetX,
            yPoints.min() - outlineOffsetY,
            xPoints.max() + outlineOffsetX,
            yPoints.max() + outlineOffsetY
        )

        val outlinePreviewRect = Rect()
        outlinedArea.roundOut(outlinePreviewRect)
        if (outlinePreviewRect !in extractionRect) {
            return 1
        }

        val minSize = 0.65f
        val maxSize = 1f
        // Example: longEdge 600 with expand 0.1 gives 660; with a checked side of 1000 this lies
        // in 650..1000, so the result is 0.
        val edgeOfPaper = longEdge * (1f + expand)
        val sideToCheck = if (isPortrait) extractionRect.width() else extractionRect.height()
        return when (edgeOfPaper.toDouble()) {
            in (minSize * sideToCheck.toDouble())..(maxSize * sideToCheck.toDouble()) -> 0
            in Double.NEGATIVE_INFINITY..(minSize * sideToCheck.toDouble()) -> -1
            else -> 1
        }
    }

    fun isValid(): Boolean = !isEmpty() && width > 10 && height > 10

    /**
     * True only when all four corners sit at the origin, as with the default constructor.
     */
    fun isEmpty(): Boolean = asList().all { it.x == 0f && it.y == 0f }

    fun checkEdgeLength(): Boolean {
        // Opposite edges must differ by under 10% of their mean; for example, 100 and 109 pass
        // because 9 < 10.45.
        val leftRightEqual = abs(leftEdge - rightEdge) < ((leftEdge + rightEdge) / 2) * 0.1
        val topBottomEqual = abs(topEdge - bottomEdge) < ((topEdge + bottomEdge) / 2) * 0.1
        return leftRightEqual && topBottomEqual
    }

    @Suppress("unused")
    fun checkHorizontal(): Boolean {
        val fakeHorizontalPoint = PointF(tL.x + 100, tL.y)
        val angle = triangleAngle(tL distanceTo fakeHorizontalPoint, topEdge, tR distanceTo fakeHorizontalPoint)
        return angle in 0.0..6.0
    }

    fun checkInsideAngles(): Boolean {
        val a1 = triangleAngle(leftEdge, topEdge, bL distanceTo tR)
        val a2 = triangleAngle(topEdge, rightEdge, tL distanceTo bR)
        val a3 = triangleAngle(rightEdge, bottomEdge, tR distanceTo bL)
        // The fourth angle is not measured but taken from the 360-degree sum of a quadrilateral.
        val a4 = 360 - a1 - a2 - a3

        val range = 87.0..93.0
        return listOf(a1, a2, a3, a4).all { it in range }
    }

    companion object {
        /**
         * a, b, c: length of triangle sides
         * return angle in degrees
         */
        fun triangleAngle(a: Float, b: Float, c: Float): Double {
            // Law of cosines gives the angle between sides a and b, opposite c. A zero side or
            // impossible lengths give NaN, which fails every range check.
            return Math.toDegrees(
                acos((a.toDouble().pow(2) + b.toDouble().pow(2) - c.toDouble().pow(2)) / (2 * a.toDouble() * b.toDouble()))
            )
        }
    }
}
infix fun PointF.distanceTo(other: PointF): Float = sqrt((other.x - x).pow(2) + (other.y - y).pow(2))
fun PointF.copy(): PointF = PointF(x, y)
