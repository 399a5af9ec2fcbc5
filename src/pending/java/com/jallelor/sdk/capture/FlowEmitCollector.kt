/*
 * Each emitted Unit calls FrameRecorder.awaitPreview for the owner, and emit returns once that
 * call does.
 */
package com.jallelor.sdk.capture

import kotlinx.coroutines.flow.FlowCollector

internal class FlowEmitCollector(private val owner: FrameRecorder) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        FrameRecorder.awaitPreview(owner)
    }
}
