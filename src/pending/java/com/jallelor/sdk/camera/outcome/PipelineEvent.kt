package com.jallelor.sdk.camera.outcome

import com.jallelor.sdk.cameray.CameraFrame

/**
 * Events that a pipeline can emit
 */
sealed class PipelineEvent {
    /**
     * Request to send a camera frame
     */
    data class SendFrame(
        val cameraFrame: CameraFrame,
        val isSupplementary: Boolean,
        val frameCount: Int
    ) : PipelineEvent()

}
