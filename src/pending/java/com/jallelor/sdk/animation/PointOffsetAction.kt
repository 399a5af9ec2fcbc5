/*
 * Shifts helper and pathBuilder by an animated offset with opposite signs on both axes, then
 * redraws; offset (3, 2) moves helper by (-3, 2) and pathBuilder by (3, -2).
 */
package com.jallelor.sdk.animation

import android.graphics.PointF

internal class PointOffsetAction(private val view: AnimatedOverlayView) : (PointF) -> Unit {

    override fun invoke(offset: PointF) {
        view.helper.translate(-offset.x, offset.y)
        view.pathBuilder.translate(offset.x, -offset.y)
        view.invalidate()
    }
}
