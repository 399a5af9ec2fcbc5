package ixrerex.liveness

import android.graphics.Rect

/** The face region of a pose reading, given as left, top, width and height. */
object FaceRoiRectFactory {
    fun create(values: List<Int>): Rect {
        val (left, top, width, height) = values
        return Rect(left, top, left + width, top + height)
    }
}
