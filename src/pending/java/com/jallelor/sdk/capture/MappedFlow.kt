/*
 * Wraps an upstream frame-result flow: each collect sends values through a TransformCollector,
 * which passes them on only while the renderer's session is ready.
 */
package com.jallelor.sdk.capture

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val upstream: Flow<OverlayRenderer.FrameResult>,
    private val parent: OverlayRenderer
) : Flow<OverlayRenderer.FrameResult> {
    override suspend fun collect(collector: FlowCollector<OverlayRenderer.FrameResult>) {
        upstream.collect(TransformCollector(collector, parent))
    }
}
