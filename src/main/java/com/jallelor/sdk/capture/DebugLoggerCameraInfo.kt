package com.jallelor.sdk.capture

// Writes the camera preview and display sizes into the owner's debug values, then reports them.
private class DebugLoggerCameraInfo(private val owner: DebugLogger) {
    suspend fun runSuspend(state: DebugLogger.State) {
        // Preview size counts only when a camera is set; a missing size field still prints "null"
        // rather than "N/A".
        val previewSize = if (state.camera != null) "${state.previewSize?.width} x ${state.previewSize?.height}" else "N/A"
        val displaySize = state.displaySize?.let { "${it.width} x ${it.height}" } ?: "N/A"
        // The slot is chosen by the key's ordinal, so reordering the enum moves this entry.
        owner.debugValues[DebugLogger.DebugKey.CAMERA_PREVIEW.ordinal] = "Preview: $previewSize Display: $displaySize"
        owner.awaitCameraInfo("cameraInfo")
    }
}
