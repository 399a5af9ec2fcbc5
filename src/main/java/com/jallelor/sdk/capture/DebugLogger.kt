package com.jallelor.sdk.capture

import android.util.Size
import com.jallelor.sdk.cameray.CameraApi
import com.jallelor.sdk.cameray.CameraParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DebugLogger {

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

    /** The lines of the debug view, one slot per [DebugKey]; null until a value arrives. */
    val debugValues: Array<String?> = arrayOfNulls(DebugKey.values().size)

    private val text = MutableStateFlow("")

    /** The debug view's text: the lines that have a value, one a line. */
    val debugText: StateFlow<String> = text

    fun debugValues(): Array<String?> = debugValues

    /** Publishes the debug text after the value named [key] changed. */
    suspend fun sendDebug(key: String) {
        text.emit(debugValues.filterNotNull().joinToString("\n"))
    }

    /** Publishes the debug text after the camera info named [key] changed. */
    suspend fun awaitCameraInfo(key: String) {
        sendDebug(key)
    }

    /** The slots of the debug view. */
    enum class DebugKey {
        CAMERA_SDK,
        CAMERA_PREVIEW,
        LIGHTING_DETECTOR,
        FACE_DETECTOR_NAME,
        ENCODER
    }

    /** The debug lines under the name the encoder and face-detector reports use. */
    val debugLines: Array<String?> get() = debugValues

    companion object {
        /** The debug lines of [host]. */
        fun faceDetectorNames(host: DebugLogger): Array<String?> = host.debugValues

        /** Publishes the debug text of [host] after the setting named [key] changed. */
        suspend fun awaitSetting(host: DebugLogger, key: String) {
            host.sendDebug(key)
        }

        /** Publishes the debug text of [host] after the value named [key] was stored. */
        suspend fun storeValue(host: DebugLogger, key: String) {
            host.sendDebug(key)
        }
    }

    /** The camera, preview and display sizes the debug view reports. */
    data class State(val camera: CameraParams?, val previewSize: Size?, val displaySize: Size?)
}
