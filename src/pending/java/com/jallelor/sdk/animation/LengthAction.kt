/*
 * Rebuilds the view's path from an animated remaining length, then requests a redraw.
 */
package com.jallelor.sdk.animation

internal class LengthAction(private val view: AnimatedOverlayView) : (Float) -> Unit {

    override fun invoke(remainingLength: Float) {
        view.path = view.transform.createPath(remainingLength)
        view.invalidate()
    }
}
