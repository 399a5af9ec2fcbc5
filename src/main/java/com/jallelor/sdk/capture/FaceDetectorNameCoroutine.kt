/*
 * Puts a labeled detector name in the renderer's table, then stores it.
 */
package com.jallelor.sdk.capture

class FaceDetectorNameCoroutine(private val parent: OverlayRenderer) {
    suspend fun setFaceDetectorName(s: String?) {
        // A null name shows as N/A.
        OverlayRenderer.faceDetectorNames(this.parent)[DebugLogger.DebugKey.FACE_DETECTOR_NAME.ordinal] = "Face detector: ${s ?: "N/A"}"
        OverlayRenderer.storeValue(this.parent, "faceDetectorName")
    }
}
