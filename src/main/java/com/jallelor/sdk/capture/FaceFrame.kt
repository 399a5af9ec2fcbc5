/*
 * Bundles one camera bitmap with its detected face, bounds, orientation and quality, and numbers
 * each instance from a shared counter.
 */
package com.jallelor.sdk.capture

import android.graphics.Bitmap
import android.graphics.RectF
import com.jallelor.sdk.cameray.FrameSource
import com.jallelor.sdk.animation.AnimationState
import com.jallelor.sdk.face.model.FaceFeature

/**
 * Level sits outside the constructor, so equals and hashCode ignore it, while each copy takes a
 * new number.
 */
internal data class FaceFrame(
    val camera: FrameSource,
    val frame: Bitmap,
    val face: FaceFeature?,
    val faceBounds: RectF,
    @JvmField var callback: AnimationState,
    val rotation: Int,
    val mirrored: Boolean,
    val quality: Int
) {
    // Sequence number taken from the global counter when the frame is created
    val level: Int = instanceCount++

    override fun toString(): String {
        return "do(for=$camera, if=$frame, do=$face, int=$faceBounds, case=$callback, new=$rotation, char=$mirrored, try=$quality)"
    }

    companion object {
        /**
         * The first frame created gets level 0 and the next gets 1.
         */
        @JvmField
        var instanceCount = 0
    }
}
