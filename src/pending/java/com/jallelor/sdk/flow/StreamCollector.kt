/*
 * Collects brightness events and applies each one on the main dispatcher: the renderer's level is
 * set first, then the view's animator runs with the event's duration and step.
 */
package com.jallelor.sdk.flow

import com.jallelor.sdk.camera.outcome.CountdownEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class StreamCollector(
    private val outer: BlurOverlayView,
) : FlowCollector<CountdownEvents.BrightnessEvent> {
    override suspend fun emit(value: CountdownEvents.BrightnessEvent) {
        // The renderer and animator belong to the view, so both calls run on the main dispatcher
        // whatever context the flow emits from.
        withContext(Dispatchers.Main) {
            val renderer = outer.getRenderer()
            val brightness = value.brightness
            val duration = value.duration
            val step = value.step
            renderer.setLevel(brightness)
            outer.getAnimator().animate(duration, step)
        }
    }
}
