/*
 * Bundles camera, sensor, preview and countdown streams passed in at construction and exposes them
 * through the StreamSource interface. Every getter returns the very object it was given, with no
 * mapping, buffering or copying. So all callers of a getter share one stream with whoever built
 * this holder. Getters typed MutableSharedFlow or MutableStateFlow let callers emit into or set
 * the stream as well as collect it. The holder keeps no state of its own and needs no call order.
 */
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Which getter reads which parameter is set only by the bodies below, not by matching names, so
 * renaming or swapping a parameter means checking each getter that returns it.
 */
internal class CameraStreamHolder(
    private val cameraHandle: CameraConstants.Handle,
    private val surfaceTexture: MutableSharedFlow<SurfaceTexture>,
    private val cameraState: StateFlow<CameraParams>,
    private val previewSize: StateFlow<Size>,
    private val sensorRotation: MutableSharedFlow<Int>,
    private val frameSource: StateFlow<Session>,
    private val deviceOrientation: MutableStateFlow<Orientation>,
    private val sensorOrientation: MutableStateFlow<Orientation>,
    private val cameraEvents: MutableStateFlow<Frame2>,
    private val outputSize: MutableStateFlow<Size>,
    private val frameFlow: SharedFlow<CropRegion>,
    private val captureState: StateFlow<CountdownEvents.FrameData>,
    private val resultSource: StateFlow<FaceTracker.Message>,
    private val errorSource: MutableSharedFlow<CountdownEvents.CountdownEvent>,
    private val stopSignal: SharedFlow<CountdownEvents.ScreenState>,
    private val startSignal: SharedFlow<CountdownEvents.BrightnessEvent>,
    private val configSource: SharedFlow<FaceTracker.FrameResult>,
    private val timeoutSource: SharedFlow<FaceTracker.OffsetSample>,
    private val failureSource: SharedFlow<Feedback>,
    private val readySource: MutableSharedFlow<Result2>,
    private val cameraId: StateFlow<String>,
    private val previewBitmap: StateFlow<Bitmap>
) : StreamSource {

    /**
     * Returns sensorRotation itself, so a value emitted by one caller reaches every other
     * collector of that flow.
     */
    override fun observeIndex(): MutableSharedFlow<Int> = sensorRotation

    override fun observeSurface(): MutableSharedFlow<SurfaceTexture> = surfaceTexture

    /**
     * Hands out sensorOrientation, while deviceOrientation is served by observeRotation below.
     */
    override fun observeOrientation(): MutableStateFlow<Orientation> = sensorOrientation

    override fun observeRotation(): MutableStateFlow<Orientation> = deviceOrientation

    /**
     * Returns outputSize, while observeSizes returns previewSize; they are separate flows, so
     * setting this one does not change what observeSizes yields.
     */
    override fun observePreviewSize(): MutableStateFlow<Size> = outputSize

    override fun observePreviews(): StateFlow<CameraParams> = cameraState

    override fun observeSizes(): StateFlow<Size> = previewSize

    override fun observeSignal(): MutableStateFlow<Frame2> = cameraEvents

    /**
     * Returns the handle itself rather than a flow, so there is nothing to collect.
     */
    override fun observeDone(): CameraConstants.Handle = cameraHandle

    override fun observeModes(): SharedFlow<CropRegion> = frameFlow

    override fun observeHighlights(): StateFlow<CountdownEvents.FrameData> = captureState

    override fun observeMetrics(): StateFlow<FaceTracker.Message> = resultSource

    /**
     * errorSource is exposed as mutable, so callers can emit countdown events into it.
     */
    override fun observeZone(): MutableSharedFlow<CountdownEvents.CountdownEvent> = errorSource

    override fun observeGuides(): SharedFlow<CountdownEvents.ScreenState> = stopSignal

    override fun observeLivenessList(): SharedFlow<CountdownEvents.BrightnessEvent> = startSignal

    override fun observeChallenges(): SharedFlow<FaceTracker.FrameResult> = configSource

    override fun observeSamples(): SharedFlow<FaceTracker.OffsetSample> = timeoutSource

    /**
     * readySource is exposed as mutable, so callers can emit results through it.
     */
    override fun observeWarning(): MutableSharedFlow<Result2> = readySource

    override fun observeAlerts(): SharedFlow<Feedback> = failureSource

    override fun observeTokens(): StateFlow<String> = cameraId

    override fun observeFrames(): StateFlow<Bitmap> = previewBitmap

    /**
     * Returns the Session state flow that was passed in as frameSource.
     */
    override fun observeFaceChecks(): StateFlow<Session> = frameSource
}
