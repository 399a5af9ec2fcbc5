/*
 * Applies an animated alpha to both the start and glow paints, then requests a redraw.
 */
package com.jallelor.sdk.animation

internal class AlphaAction(private val view: AnimatedOverlayView) : (Int) -> Unit {

    override fun invoke(alpha: Int) {
        view.startPaint.alpha = alpha
        view.glowPaint.alpha = alpha
        view.invalidate()
    }
}
