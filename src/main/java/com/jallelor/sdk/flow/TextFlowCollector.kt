package com.jallelor.sdk.flow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

// Shows each emitted text on the presenter while its view target is available.
internal class TextFlowCollector(private val presenter: BlurOverlayView) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val text = value
        // A missing view target throws instead of skipping, which ends collection of the flow.
        val targetView = BlurOverlayView.viewTargetOf(presenter)
            ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
        // Text emitted while the target is unavailable is dropped, not queued.
        if (targetView.isAvailable) {
            // Suspends until the main-thread update finishes, so texts are applied in emission
            // order.
            withContext(Dispatchers.Main, SetTextCoroutine(presenter, text))
        }
    }
}
