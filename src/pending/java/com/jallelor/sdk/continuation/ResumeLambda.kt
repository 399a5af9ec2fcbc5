package com.jallelor.sdk.continuation

import com.jallelor.sdk.cameray.CameraParams
import com.jallelor.sdk.session.FlowOwnerSession

/**
 * Resume step that ignores its owner and camera parameters.
 */
private object ResumeLambda {
    // does nothing with its arguments and completes at once
    suspend operator fun invoke(owner: FlowOwnerSession, cameraParams: CameraParams) {
    }
}
