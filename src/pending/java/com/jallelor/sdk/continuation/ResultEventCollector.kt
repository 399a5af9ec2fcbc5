/*
 * Hands each encoded frame's payload straight to the SessionController, with no logging and no
 * state transition.
 */
package com.jallelor.sdk.continuation

import com.jallelor.sdk.camera.outcome.FrameEncoded
import kotlinx.coroutines.flow.FlowCollector

internal class ResultEventCollector(
    private val owner: SessionController
) : FlowCollector<FrameEncoded> {
    override suspend fun emit(value: FrameEncoded) {
        owner.processEncodedFrame(value.encodedFrame)
    }
}
