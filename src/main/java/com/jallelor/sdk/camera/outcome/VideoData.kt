/*
 * Bundles one captured frame's bytes with its timestamp, optional sensor samples, normalised crop
 * rectangle and auxiliary bytes, plus encoder settings, frame type and an isFinal flag, and prints
 * everything except the raw payloads and segments.
 */
package com.jallelor.sdk.camera.outcome

import android.graphics.RectF
import com.jallelor.sdk.capture.SensorSample
import com.jallelor.sdk.codec2.CaptureConfig
import com.jallelor.sdk.core.ResultHolder

/**
 * The generated equals and hashCode compare the ByteArray fields by reference, not by content.
 */
data class VideoData(
    val frameData: ByteArray,
    val timestamp: Long,
    val segments: List<SensorSample>?,
    val cropRectFNormalised: RectF?,
    val auxData: ByteArray?,
    val encoderType: CaptureConfig,
    val frameType: ResultHolder,
    val isFinal: Boolean
) {
    // Byte payloads and segments are left out of the string form
    override fun toString() = "VideoData(" +
        "timestamp=$timestamp, " +
        "cropRectFNormalised=$cropRectFNormalised, " +
        "encoderType=$encoderType, " +
        "frameType=$frameType, " +
        "isFinal=$isFinal" +
        ")"
}
