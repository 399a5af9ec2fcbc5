/*
 * Passes each animated float unchanged to the view's rotateBy.
 */
package com.jallelor.sdk.animation

internal class ScaleAction(private val view: AnimatedOverlayView) : (Float) -> Unit {

    override fun invoke(scale: Float) {
        view.rotateBy(scale)
    }
}
