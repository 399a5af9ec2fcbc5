/*
 * Turns connection-status events into JSON metric payloads, at most one payload per status value.
 * The reporter exposes a component hub and a controller whose listeners are each built with this
 * reporter. A private recorder reads the hub's metric sources through a fixed list of serializers.
 * Each status is first forwarded to the stream serializers, and then, if the status is new, the
 * serializers that allow it write their fields into a fresh JSONObject stamped with the event name
 * and a UTC time.
 */
package com.jallelor.sdk.metrics

import android.content.Context
import com.jallelor.sdk.camera.UtcClock
import com.jallelor.sdk.components.ComponentHub
import com.jallelor.sdk.controller.CameraListener
import com.jallelor.sdk.controller.Controller2
import com.jallelor.sdk.controller.FrameListener
import com.jallelor.sdk.controller.LifecycleListener
import com.jallelor.sdk.controller.ReadyListener
import com.jallelor.sdk.controller.ResultListener
import com.jallelor.sdk.controller.ScaleSource
import com.jallelor.sdk.controller.ValueListener
import com.jallelor.sdk.device.BatteryChargingProbe
import com.jallelor.sdk.device.BatteryLevelCollector
import com.jallelor.sdk.device.EventSerializer
import com.jallelor.sdk.device.FloatMetricCollector
import com.jallelor.sdk.device.LowRamCollector
import com.jallelor.sdk.device.MetricDescriptor
import com.jallelor.sdk.device.ResultEventSerializer
import com.jallelor.sdk.device.SensorStatusCollector
import com.jallelor.sdk.device.StreamEventSerializer
import com.jallelor.sdk.events.EventRecorder
import org.json.JSONObject
import sources.MetricSources

class MetricsReporter(context: Context) : Step {

    /**
     * The collector list below reads this hub while the recorder is being built, so it must stay
     * declared above processor, because property initializers run in declaration order.
     */
    override val policy: ComponentHub = HandlerRegistry()

    override val logger: Controller2 = object : Controller2 {
        // The labeled this passes the reporter, not the anonymous controller, to every listener.
        override val lifecycleListener: LifecycleListener = SessionLifecycle(this@MetricsReporter)
        override val frameListener: FrameListener = FrameEmitter(this@MetricsReporter)
        override val readyListener: ReadyListener = ResetHandler(this@MetricsReporter)
        override val valueListener: ValueListener = ValueHandler(this@MetricsReporter)
        override val resultListener: ResultListener = SessionObserver(this@MetricsReporter)
        override val cameraListener: CameraListener = CameraSessionHandler(this@MetricsReporter)
        override val scaleSource: ScaleSource = ScaleSourceImpl(this@MetricsReporter)
    }

    private val processor = object : EventRecorder<JSONObject> {
        // Fields are appended in list order, and each entry decides through allowed whether it
        // contributes to a given status.
        private val collectors: List<EventSerializer> = listOf(
            MetricDescriptor("fps", MetricSources.of(policy.frameMetrics.frames()), MetricDescriptor.Aggregation.Average, MetricDescriptor.MetricUnit.FPS),
            MetricDescriptor("total_frame_count", MetricSources.of(policy.frameMetrics.frames()), MetricDescriptor.Aggregation.Count, MetricDescriptor.MetricUnit.FPS),
            MetricDescriptor("frame_mean_encode_time", MetricSources.of(policy.encoderMetrics.encodeTimes()), MetricDescriptor.Aggregation.Average, MetricDescriptor.MetricUnit.MILLISECONDS),
            ResultEventSerializer("encoder_initialized", policy.encoderMetrics.initialized()),
            MetricDescriptor("fd_mean_detect_time", MetricSources.of(policy.faceDetectorMetrics.detectTimes()), MetricDescriptor.Aggregation.Average, MetricDescriptor.MetricUnit.MILLISECONDS),
            ResultEventSerializer("fd_initialized", policy.faceDetectorMetrics.initialized()),
            SensorStatusCollector("fd_timestamp", policy.faceDetectorMetrics.timestamp()),
            SensorStatusCollector("video_stream_ready_timestamp", policy.captureMetrics.videoStreamReadyTimestamp()),
            StreamEventSerializer("authentication_capture_time", policy.captureMetrics.authenticationCaptureTime()),
            StreamEventSerializer("face_align_to_stream_time", policy.captureMetrics.faceAlignToStreamTime(), endEvent = ConnectionStatus.Streaming),
            FloatMetricCollector("fd_success_rate", policy.faceDetectorMetrics.successRate()),
            PreviewSizeField(policy.cameraMetrics.previewSizes(), setOf(ConnectionStatus.Connected)),
            CameraNameField(policy.cameraMetrics.cameraApi(), setOf(ConnectionStatus.Connected)),
            TotalSentBytesMetric(policy.networkMetrics.sentBytes()),
            StackTraceMetric(setOf(ConnectionStatus.Streamed)),
            HoldStatsMetric(policy.holdMetrics.checkpoints(), setOf(ConnectionStatus.Streamed)),
            CallbackMetric(setOf(ConnectionStatus.Connected)),
            LowRamCollector(context),
            BatteryLevelCollector(context),
            BatteryChargingProbe(context),
        )

        // If no collector accepts the status, the result is an empty object, which buildEvent
        // still stamps with type and timestamp.
        override fun process(event: ConnectionStatus): JSONObject {
            val jsonObject = JSONObject()
            collectors.filter { it.allowed(event) }.forEach { it.appendTo(jsonObject) }
            return jsonObject
        }

        override fun onEvent(event: ConnectionStatus) {
            // Only the StreamEventSerializer entries are notified here, and they see every status,
            // repeats included.
            collectors.filterIsInstance<StreamEventSerializer>().forEach { it.onEvent(event) }
        }
    }

    /**
     * This set is never cleared here, so each status produces a payload at most once per reporter
     * instance.
     */
    private val buildEvents: MutableSet<ConnectionStatus> = HashSet()

    private val buildEvent = { event: ConnectionStatus ->
        processor.process(event).also {
            // Written after the collectors run, so put replaces any collector field with the same
            // key; a status named Connected becomes "connected".
            it.put("event_type", event.name.lowercase())
            it.put("timestamp", UtcClock.getUtcMillis())
        }
    }

    // Builds the payload only the first time an event type is seen; repeats yield null.
    override fun process(event: ConnectionStatus): JSONObject? {
        // Forwarding happens before the duplicate check so that stream serializers also observe
        // repeated statuses.
        processor.onEvent(event)
        // For Connected, then Connected again, the first call returns a payload and the second
        // returns null.
        return if (event !in buildEvents) {
            buildEvents += event
            buildEvent(event)
        } else null
    }
}
