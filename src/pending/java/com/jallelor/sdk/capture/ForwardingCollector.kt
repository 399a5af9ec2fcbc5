/*
 * Forwards each Message straight to the owner's collector, suspending until that collector's emit
 * returns.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.camera.outcome.Message
import kotlinx.coroutines.flow.FlowCollector

internal class ForwardingCollector(
    private val owner: CaptureSession2,
) : FlowCollector<Message> {

    override suspend fun emit(value: Message) {
        owner.collector.emit(value)
    }
}
