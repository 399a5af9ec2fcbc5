/*
 * Holds a mutable, serializable width-by-height pair, with helpers that swap its axes and build a
 * Rect anchored at the origin.
 */
package com.ixrerex.commons.camera

import android.graphics.Rect
import java.io.Serializable

data class Size(var width: Int, var height: Int) : Serializable {
    val ratio: Float
        get() = width.toFloat() / height

    fun flip(): Size {
        return Size(height, width)
    }

    fun toRect(): Rect {
        return Rect(0, 0, width, height)
    }

    fun isEmpty(): Boolean {
        // Only 0x0 counts as empty, so 0x5 does not.
        return width == 0 && height == 0
    }

    companion object
}
