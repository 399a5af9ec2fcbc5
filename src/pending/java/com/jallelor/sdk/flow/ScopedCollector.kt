/*
 * For each FrameData emitted, this collector passes its scope to Logger.cancelScope, emits false
 * on the renderer's flag flow, then finishes the update on the main dispatcher through
 * SuspendUpdateContinuation.
 */
package com.jallelor.sdk.flow

import com.jallelor.sdk.camera.outcome.CountdownEvents.FrameData
import com.jallelor.sdk.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class ScopedCollector(private val scope: CoroutineScope, private val source: OverlayRenderer) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value returns here and skips every later step.
        val frameData = value as FrameData? ?: return
        Logger.cancelScope(scope)
        OverlayRenderer.flagFlow(source).emit(false)
        // Continue the frame update on the main dispatcher
        withContext(Dispatchers.Main, SuspendUpdateContinuation(source, frameData, null))
    }
}
