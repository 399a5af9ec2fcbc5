package com.jallelor.sdk.capture

import ir.ValueCollector

/**
 * Every emitted Unit makes the owner wait for its preview before the next value.
 */
internal class FlowEmitCollector(private val owner: FrameRecorder) : ValueCollector<Unit> {
    override suspend fun emit(value: Unit) {
        FrameRecorder.awaitPreview(owner)
    }
}
