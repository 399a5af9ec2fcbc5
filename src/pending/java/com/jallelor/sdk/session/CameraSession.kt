/*
 * Builds every camera, sensor, telemetry, network and coordination component for one capture
 * session from the host, the shared Options and appState, and exposes a few of them through
 * SdkComponents. Most components are lazy and built on first access. Sensor sampling, motion
 * recording, telemetry, the metrics reporter and the summary are built eagerly in declaration
 * order during construction. The init block then registers the descriptor, so constructing the
 * session also builds the descriptor. Reading uploader builds sessionControl, which in turn builds
 * the analyzer, recorder, processor, connection, coordinator and preview.
 */
package com.jallelor.sdk.session

import android.content.Context
import android.graphics.SurfaceTexture
import com.jallelor.sdk.SessionHolder
import com.jallelor.sdk.camera.Analyzer
import com.jallelor.sdk.camera.CameraHandle
import com.jallelor.sdk.camera.Connection
import com.jallelor.sdk.camera.Descriptor
import com.jallelor.sdk.camera.MotionSource
import com.jallelor.sdk.camera.Options
import com.jallelor.sdk.camera.Preview
import com.jallelor.sdk.camera.Processor
import com.jallelor.sdk.camera.Recorder
import com.jallelor.sdk.camera.SensorSource
import com.jallelor.sdk.camera.SessionControl
import com.jallelor.sdk.capture.CameraConstants
import com.jallelor.sdk.capture.CaptureCoordinator
import com.jallelor.sdk.capture.CaptureUploader
import com.jallelor.sdk.capture.FrameAnalyzer
import com.jallelor.sdk.camera.outcome.FrameProcessor
import com.jallelor.sdk.capture.FrameRecorder
import com.jallelor.sdk.capture.SensorRecorder
import com.jallelor.sdk.capture.SensorSampler
import com.jallelor.sdk.capture.SensorTypes
import com.jallelor.sdk.capture.ServerConnection
import com.jallelor.sdk.capture.SessionDescriptor
import com.jallelor.sdk.capture.SessionSummary
import com.jallelor.sdk.continuation.SessionController
import com.jallelor.sdk.controller.PreviewController
import com.jallelor.sdk.core.Coordinator
import com.jallelor.sdk.core.SessionConfig
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.device.DeviceTelemetry
import com.jallelor.sdk.device.JsonDeviceTelemetry
import com.jallelor.sdk.core.SdkComponents
import com.jallelor.sdk.core.SdkHost
import com.jallelor.sdk.metrics.MetricsReporter
import com.jallelor.sdk.support.Dispatcher
import convert.Converters
import org.json.JSONObject

internal class CameraSession(
    private val sessionConfig: SdkHost,
    private val clientId: String,
    private val clientSecret: String,
    val appState: CameraConstants,
    private val listenerHolder: SessionConfig,
) : SdkComponents {

    /**
     * Read only when preview is first built, and PreviewController receives whatever value this
     * holds at that moment.
     */
    private var surfaceTexture: SurfaceTexture? = null

    /**
     * Obtained from the host on first use, which happens during construction because the eager
     * sensor, telemetry and summary fields below all read it.
     */
    override val context: Context by lazy { sessionConfig.hostContext() }

    /**
     * Every component builder reads its settings from this one Options instance, so a setting
     * applies to all components that read it.
     */
    override val options: Options by lazy { Options() }

    override val dispatcher: Dispatcher by lazy { Dispatcher.create() }

    /**
     * Reading uploader forces sessionControl, which builds most of the lazy components in this
     * class and calls cameraHandle().
     */
    val uploader: CaptureUploader by lazy {
        CaptureUploader(clientSecret, Converters.wrap(options.uploadConfig()), sessionControl)
    }

    private val preview: Preview by lazy { PreviewController(context, appState, surfaceTexture) }

    /**
     * Must stay lazy: it reads metricsReporter, an eager field declared further down that is not
     * yet assigned while earlier initializers run.
     */
    private val analyzer: Analyzer by lazy {
        FrameAnalyzer(
            context, options.cameraFacing(), options.resolution(),
            Converters.unwrap(options.analysisMode()), options.analysisInterval(), options.faceDetection(),
            metricsReporter.analyzerMetrics(), options.orientation(),
            Converters.unwrap(options.lightingCheck()), options.analyzerThreshold(),
            appState.analysisSettings(), dispatcher
        )
    }

    private val recorder: Recorder by lazy {
        FrameRecorder(
            context, Converters.wrap(options.cameraFacing()), Converters.wrap(options.resolution()),
            Converters.wrap(options.recordingFormat()), options.frameRate(),
            Converters.unwrap(options.videoQuality()), options.recordingEnabled(),
            options.maxRecordingDuration(), metricsReporter.recorderMetrics()
        )
    }

    /**
     * The processor passes this listener, which holds this session, to FrameProcessor.
     */
    private val sessionListener = SessionListener(this)

    private val processor: Processor by lazy {
        FrameProcessor(
            context, sessionListener, appState.processingSettings(),
            Converters.wrap(options.processingMode()), Converters.wrap(options.cameraFacing()),
            Converters.unwrap(options.faceDetection()), options.processorTimeout(),
            metricsReporter.processorMetrics()
        )
    }

    // Android sensor types: accelerometer, linear acceleration, gyroscope, gravity, rotation vector
    private val sensorSource: SensorSource = SensorSampler(
        context, options.motionSensing(), options.sensorInterval(),
        SensorTypes(setOf(1, 10, 4, 9, 11)), options.sensorBufferSize()
    )

    /**
     * Depends on sensorSource above; eager fields initialize top-down, so moving this above
     * sensorSource would read an unassigned field.
     */
    override val motionSource: MotionSource =
        SensorRecorder(sensorSource, Converters.unwrap(options.motionSensing()), options.sensorBufferSize())

    /**
     * Built eagerly because metricsReporter, summary and the descriptor registered in init all
     * read it during construction.
     */
    private val telemetry: DeviceTelemetry<JSONObject> = JsonDeviceTelemetry(context)

    /**
     * A single reporter, so the analyzer, recorder, processor and connection each draw their
     * metrics from the same telemetry.
     */
    override val metricsReporter: MetricsReporter = telemetry.reporter()

    private val connection: Connection by lazy {
        ServerConnection(
            context, clientId, clientSecret, appState.connectionSettings(),
            Converters.unwrap(options.connectionTimeout()), options.retryCount(), options.connectionPolicy(),
            metricsReporter.connectionMetrics()
        )
    }

    /**
     * Building this calls cameraHandle(), so the first access can throw UnexpectedErrorException
     * from the host.
     */
    private val coordinator: Coordinator by lazy {
        CaptureCoordinator(
            clientSecret, appState, dispatcher, Converters.wrap(options.sensorInterval()),
            cameraHandle(), listenerHolder
        )
    }

    /**
     * Makes a separate cameraHandle() call, so the controller and the coordinator each hold
     * whatever handle their own call returned.
     */
    private val sessionControl: SessionControl by lazy {
        SessionController(
            context, options, clientSecret, analyzer, recorder, cameraHandle(), processor,
            connection, coordinator, preview, motionSource, telemetry
        )
    }

    /**
     * Because init registers this descriptor, these option reads and the telemetry OS version are
     * all evaluated during construction, not deferred.
     */
    private val descriptor: Descriptor by lazy {
        SessionDescriptor(
            appState.processingSettings(), options.lightingCheck(),
            Converters.wrap(options.cameraFacing()), Converters.wrap(options.resolution()),
            options.livenessEnabled(), Converters.wrap(options.processingMode()),
            options.autoStart(), options.timeoutSeconds(), telemetry.snapshot().os().version(),
            options.locale(), options.theme(),
            Converters.wrap(options.lineColor()), Converters.wrap(options.backgroundColor()),
            options.showCloseButton(),
            Converters.unwrap(options.headerTextColor()), Converters.unwrap(options.footerTextColor()),
            Converters.unwrap(options.promptTextColor()), Converters.unwrap(options.surroundColor()),
            Converters.unwrap(options.progressColor()), options.fontPath(),
            Converters.wrap(options.enableScreenshots()), Converters.wrap(options.orientationLock())
        )
    }

    /**
     * Eager, so the options and telemetry snapshot values it reads are taken at construction,
     * after telemetry is assigned above.
     */
    private val summary = SessionSummary(
        context, Converters.wrap(options.cameraFacing()), Converters.wrap(options.resolution()),
        Converters.wrap(options.frameRate()), Converters.wrap(options.orientation()),
        Converters.wrap(telemetry.snapshot().hardware().model()),
        Converters.wrap(telemetry.snapshot().os().version()),
        Converters.wrap(telemetry.snapshot().app().packageName()),
        Converters.wrap(telemetry.snapshot().sdk().build()),
        Converters.wrap(options.locale()), Converters.wrap(options.maxPitch()),
        Converters.unwrap(options.maxYaw()), Converters.unwrap(options.maxRoll()),
        options.enableScreenshots()
    )

    /**
     * Runs after every property initializer above, so telemetry exists by the time the lazy
     * descriptor is first built here.
     */
    init {
        SessionHolder.register(descriptor)
    }

    /**
     * Not cached, so every call asks the host again, and any failure propagates to the caller as
     * UnexpectedErrorException.
     */
    @Throws(UnexpectedErrorException::class)
    fun cameraHandle(): CameraHandle = sessionConfig.obtainCameraHandle()
}
