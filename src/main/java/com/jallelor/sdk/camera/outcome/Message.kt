/*
 * Gives a closed set of message kinds: a payload-free Idle plus data classes carrying session,
 * telemetry, lux, video, abort, cancel or camera values; because the class is sealed, a when over
 * Message can cover every case without an else.
 */
package com.jallelor.sdk.camera.outcome

import com.jallelor.sdk.Canceler
import com.jallelor.sdk.analysis.FrameData
import com.jallelor.sdk.cameray.CameraFacing
import com.jallelor.sdk.core.SessionConfig
import com.jallelor.sdk.core.exception.JalleLorException
import org.json.JSONObject

internal sealed class Message {
    object Idle : Message()
    data class ClientStart(val clientStartPacket: SessionConfig) : Message()
    data class SendTelemetry(val telemetryData: JSONObject) : Message()
    data class SendLuxData(val luxData: FrameData) : Message()
    data class VideoFrame(val videoData: VideoData) : Message()
    data class SendClaimAbort(val cause: JalleLorException) : Message()
    data class SendClaimCanceled(val canceler: Canceler) : Message()
    /**
     * Nothing here checks the range of orientation.
     */
    data class CameraSettings(val lensFacing: CameraFacing, val orientation: Int) : Message()
}
