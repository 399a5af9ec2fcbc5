package com.jallelor.sdk.capture

import com.jallelor.sdk.cameray.CameraApi

internal class DebugLogger {

    private suspend fun startCoroutine(cameraApi: CameraApi?) {
        // A null camera API is shown as "N/A" in the stored slot, while the debug message still
        // prints it as-is.
        debugValues()[DebugKey.CAMERA_SDK.ordinal] = "Camera: ${cameraApi ?: "N/A"}"
        sendDebug("cameraSDK $cameraApi")
    }

    private suspend fun emitDebugValue(value: String) {
        // Each call overwrites the previous lighting value, since the slot is indexed by the enum
        // ordinal.
        debugValues()[DebugKey.LIGHTING_DETECTOR.ordinal] = value
        sendDebug("lightingDetectorDebug")
    }
}
