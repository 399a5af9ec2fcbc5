/*
 * Handles each face frame by stopping the host's session state and then, if a current result
 * exists, emitting a send-frame event, a metering area at the face bounds and a ready state,
 * before retry processing with that result's retry count.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.camera.outcome.CameraOutcome
import com.jallelor.sdk.camera.outcome.FaceTracker
import com.jallelor.sdk.camera.outcome.PipelineEvent
import kotlinx.coroutines.flow.FlowCollector

class CaptureFlowCollector(
    private val host: CaptureController,
) : FlowCollector<FaceFrame> {

    override suspend fun emit(frame: FaceFrame) {
        host.sessionState.stop()
        // With no current result nothing is emitted, yet the session state has already been
        // stopped.
        val result = host.currentResult() ?: return

        host.pipelineEvents.emit(
            PipelineEvent.SendFrame(
                frame.camera,
                processed = false,
                retryCount = result.retryCount,
            )
        )
        host.cameraOutcomes.emit(CameraOutcome.MeteringAreaDefined(frame.faceBounds))
        host.frameResults.emit(
            FaceTracker.FrameResult.ReadyState(
                isPreviewStreaming = frame.isMirrored,
            )
        )

        host.processWithRetry(frame.camera, result.retryCount)
    }
}
