/*
 * Collects offset samples and maps each one onto the overlay's inner blur, switching to the main
 * dispatcher for every update.
 */
package com.jallelor.sdk.flow

import com.jallelor.sdk.camera.Outcome

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ProgressCollector(private val renderer: OverlayRenderer) : FlowCollector<Outcome.OffsetSample> {

    override suspend fun emit(value: Outcome.OffsetSample) {
        // Example: progress 0.25 sets the inner blur progress to 0.75.
        withContext(Dispatchers.Main) {
            // The inner blur fades out as the progress rises.
            renderer.blurRenderer.setInnerBlurProgress(1f - value.progress().toFloat())
        }
    }
}
