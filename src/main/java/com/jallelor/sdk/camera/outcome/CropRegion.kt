/*
 * Holds one crop as a pixel Rect and a normalised RectF, with value-based equality, hashing and
 * text built from both.
 */
package com.jallelor.sdk.camera.outcome

import android.graphics.Rect
import android.graphics.RectF

public class CropRegion(val cropRect: Rect, val cropRectNormalised: RectF) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CropRegion) return false

        // Both rectangles must match by coordinates for two regions to be equal.
        if (cropRect != other.cropRect) return false
        if (cropRectNormalised != other.cropRectNormalised) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cropRect.hashCode()
        // Hashes the same two fields that equals compares, so equal regions give equal hash codes.
        result = 31 * result + cropRectNormalised.hashCode()
        return result
    }

    override fun toString(): String {
        val str = ("CropRectLA(cropRect=" + this.cropRect).toString() + ", cropRectFNormalised=" + this.cropRectNormalised + ')'

        return str
    }
}
