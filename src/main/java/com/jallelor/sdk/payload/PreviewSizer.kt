/*
 * Wraps several unrelated kinds of result as immutable value holders that share the PreviewSizer
 * type, so one PreviewSizer value can carry a whole frame result, a timestamped count, frame data,
 * a session with JSON, bare JSON or optional text.
 */
package com.jallelor.sdk.payload

import android.graphics.RectF
import com.jallelor.sdk.cameray.CameraFacing
import com.jallelor.sdk.capture.SensorSample
import com.jallelor.sdk.analysis.FrameData
import com.jallelor.sdk.codec2.CaptureConfig
import com.jallelor.sdk.core.ResultHolder
import com.jallelor.sdk.core.SessionConfig
import org.json.JSONObject

/**
 * The interface declares no members, so the concrete class is the only thing that tells variants
 * apart.
 */
interface PreviewSizer {
    /**
     * Only items, bounds, timestamp and tag may be null; every other field is required.
     */
    class FrameResult(
        val label: String,
        val index: Int,
        val source: CameraFacing,
        val count: Int,
        val config: CaptureConfig,
        val limit: Int,
        val isEnabled: Boolean,
        val items: List<SensorSample>?,
        val holder: ResultHolder,
        val bounds: RectF?,
        val timestamp: Long?,
        val tag: String?,
        val data: ByteArray
    ) : PreviewSizer

    class TimedCounter(val timestamp: Long, val count: Int) : PreviewSizer

    class CaseHolder(val caseValue: FrameData) : PreviewSizer
    class SessionPayload(
        val session: SessionConfig,
        val json: JSONObject
    ): PreviewSizer

    class JsonHolder(val json: JSONObject): PreviewSizer

    /**
     * Unlike the other holders, the text may be null.
     */
    class TextHolder(val text: String?): PreviewSizer

}
