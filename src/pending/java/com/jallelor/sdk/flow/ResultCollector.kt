/*
 * Collects frame results, logs the held scope, and then passes each result to the renderer on the
 * main dispatcher.
 */
package com.jallelor.sdk.flow

import com.jallelor.sdk.camera.Outcome
import com.jallelor.sdk.utils.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ResultCollector(
    private val scope: CoroutineScope,
    private val renderer: OverlayRenderer
) : FlowCollector<Outcome.FrameResult> {

    override suspend fun emit(value: Outcome.FrameResult) {
        // Logging runs on the collecting context, before the switch to the main dispatcher.
        Logger.logScope(scope)
        withContext(Dispatchers.Main) {
            renderer.SessionUpdate(value)
        }
    }
}
