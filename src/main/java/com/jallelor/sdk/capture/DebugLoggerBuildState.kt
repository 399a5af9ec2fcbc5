package com.jallelor.sdk.capture

import android.util.Size
import com.jallelor.sdk.cameray.CameraParams

// Combines the camera parameters and the preview and display sizes into one state.
private class DebugLoggerBuildState {
    suspend fun buildState(cameraParams: CameraParams?, previewSize: Size?, displaySize: Size?): DebugLogger.State {
        // Every argument may be null and passes through unchanged; no check or default is applied
        // here.
        return DebugLogger.State(cameraParams, previewSize, displaySize)
    }
}
