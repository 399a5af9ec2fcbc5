/*
 * Passes each animated colour index to the view's ring colour update.
 */
package com.jallelor.sdk.animation

internal class IndexAction(private val view: AnimatedOverlayView) : (Int) -> Unit {

    override fun invoke(endColourIndex: Int) {
        view.updateRingColor(endColourIndex)
    }
}
