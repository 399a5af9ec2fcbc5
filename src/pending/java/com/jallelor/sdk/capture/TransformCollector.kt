package com.jallelor.sdk.capture

import kotlinx.coroutines.flow.FlowCollector

// Forwards a result downstream only while the renderer's session is ready.
class TransformCollector(
    private val collector: FlowCollector<OverlayRenderer.FrameResult>,
    private val parent: OverlayRenderer
) : FlowCollector<OverlayRenderer.FrameResult> {
    override suspend fun emit(value: OverlayRenderer.FrameResult) {
        // Checked per value, so results arriving while the session is not ready are dropped, not
        // buffered; forwarding resumes once ready again.
        if (parent.session().isReady()) {
            collector.emit(value)
        }
    }
}
