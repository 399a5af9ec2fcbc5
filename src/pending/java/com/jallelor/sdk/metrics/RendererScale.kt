/*
 * Reports the scale factor of the renderer's current frame state, narrowed to Float.
 */
package com.jallelor.sdk.metrics

import com.jallelor.sdk.controller.ScaleSource

internal class RendererScale(
    private val owner: AnimatedOverlayView
) : ScaleSource {
    override fun getScale(): Float = owner
        .policy.rendererState().frameState().value.scaleFactor().toFloat()
}
