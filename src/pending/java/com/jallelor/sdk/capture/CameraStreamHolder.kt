package com.jallelor.sdk.capture

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.util.Size
import com.jallelor.sdk.camera.outcome.CountdownEvents
import com.jallelor.sdk.camera.outcome.CropRegion
import com.jallelor.sdk.camera.outcome.FaceTracker
import com.jallelor.sdk.camera.outcome.Feedback
import com.jallelor.sdk.camera.outcome.Result2
import com.jallelor.sdk.camera.outcome.StreamSource
import com.jallelor.sdk.cameray.CameraParams
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.session.Session
import com.jallelor.sdk.utils.Frame2
import ir.EventFlow
import ir.EventSource
import ir.ListSource
import ir.ValueSource

/**
 * Read-only holder that implements StreamSource by handing back the constructor streams unchanged;
 * it creates, transforms and caches nothing, so every caller observes the same stream instances
 * the creator wired in.
 */
internal class CameraStreamHolder(
    private val cameraHandle: CameraConstants.Handle,
    private val surfaceTexture: EventFlow<SurfaceTexture>,
    private val cameraState: ValueSource<CameraParams>,
    private val previewSize: ValueSource<Size>,
    private val sensorRotation: EventFlow<Int>,
    private val frameSource: ValueSource<Session>,
    private val deviceOrientation: ListSource<Orientation>,
    private val sensorOrientation: ListSource<Orientation>,
    private val cameraEvents: ListSource<Frame2>,
    private val outputSize: ListSource<Size>,
    private val frameFlow: EventSource<CropRegion>,
    private val captureState: ValueSource<CountdownEvents.FrameData>,
    private val resultSource: ValueSource<FaceTracker.Message>,
    private val errorSource: EventFlow<CountdownEvents.CountdownEvent>,
    private val stopSignal: EventSource<CountdownEvents.ScreenState>,
    private val startSignal: EventSource<CountdownEvents.BrightnessEvent>,
    private val configSource: EventSource<FaceTracker.FrameResult>,
    private val timeoutSource: EventSource<FaceTracker.OffsetSample>,
    private val failureSource: EventSource<Feedback>,
    private val readySource: EventFlow<Result2>,
    private val cameraId: ValueSource<String>,
    private val previewBitmap: ValueSource<Bitmap>
) : StreamSource {

    /**
     * Accessor names do not match the parameter names they return; this one returns the
     * sensorRotation stream, so any change to the wiring must follow the parameters, not the
     * method names.
     */
    override fun observeIndex(): EventFlow<Int> = sensorRotation

    override fun observeSurface(): EventFlow<SurfaceTexture> = surfaceTexture

    override fun observeOrientation(): ListSource<Orientation> = sensorOrientation

    override fun observeRotation(): ListSource<Orientation> = deviceOrientation

    override fun observePreviewSize(): ListSource<Size> = outputSize

    override fun observePreviews(): ValueSource<CameraParams> = cameraState

    override fun observeSizes(): ValueSource<Size> = previewSize

    override fun observeSignal(): ListSource<Frame2> = cameraEvents

    /**
     * Returns the handle given at construction rather than a stream; every call yields that same
     * instance, so any state it carries is shared by all callers.
     */
    override fun observeDone(): CameraConstants.Handle = cameraHandle

    override fun observeModes(): EventSource<CropRegion> = frameFlow

    override fun observeHighlights(): ValueSource<CountdownEvents.FrameData> = captureState

    override fun observeMetrics(): ValueSource<FaceTracker.Message> = resultSource

    override fun observeZone(): EventFlow<CountdownEvents.CountdownEvent> = errorSource

    override fun observeGuides(): EventSource<CountdownEvents.ScreenState> = stopSignal

    override fun observeLivenessList(): EventSource<CountdownEvents.BrightnessEvent> = startSignal

    override fun observeChallenges(): EventSource<FaceTracker.FrameResult> = configSource

    override fun observeSamples(): EventSource<FaceTracker.OffsetSample> = timeoutSource

    override fun observeWarning(): EventFlow<Result2> = readySource

    override fun observeAlerts(): EventSource<Feedback> = failureSource

    /**
     * Exposes the cameraId source as given; any value it holds, or its absence, comes entirely
     * from whoever built this holder.
     */
    override fun observeTokens(): ValueSource<String> = cameraId

    override fun observeFrames(): ValueSource<Bitmap> = previewBitmap

    /**
     * Returns the frameSource parameter; like the other accessors, it holds no extra reference and
     * does no lifecycle handling beyond what the source itself does.
     */
    override fun observeFaceChecks(): ValueSource<Session> = frameSource
}
