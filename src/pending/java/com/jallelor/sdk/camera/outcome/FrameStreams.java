/*
 * Exposes the camera and face-capture pipeline's values as Kotlin coroutine flows, with one
 * accessor per stream, so producers can emit into them and consumers can collect from them. Every
 * accessor returns a mutable flow, so any holder of this interface can both publish and observe.
 * The StateFlow accessors carry a latest value, such as a name, bitmap, size, orientation or
 * session. The SharedFlow accessors carry events, such as features, results, countdown steps and
 * alerts.
 */
package com.jallelor.sdk.camera.outcome;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;

import com.jallelor.sdk.JalleLorState;
import com.jallelor.sdk.capture.FaceFrame;
import com.jallelor.sdk.capture.SensorEvent2;
import com.jallelor.sdk.capture.SensorTypes;
import com.jallelor.sdk.cameray.CameraApi;
import com.jallelor.sdk.cameray.CameraParams;
import com.jallelor.sdk.cameray.FrameSource;
import com.jallelor.sdk.cameray.Orientation;
import com.jallelor.sdk.codec2.CodecSelector;
import com.jallelor.sdk.face.model.FaceFeature;
import com.jallelor.sdk.session.Session;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.jetbrains.annotations.NotNull;

/**
 * Each observer is typed as either MutableStateFlow or MutableSharedFlow. Keep that split when adding a stream, because
 * callers depend on the declared type.
 */
public interface FrameStreams {
    /**
     * A MutableStateFlow always holds a current value, so a new collector receives it at once.
     * Setting a value equal to the current one emits nothing to collectors.
     */
    @NotNull
    MutableStateFlow<String> observeName();

    @NotNull
    MutableStateFlow<Bitmap> observeBitmap();

    @NotNull
    MutableStateFlow<String> observeStatus();

    @NotNull
    MutableStateFlow<SensorTypes> observeEvents();

    @NotNull
    MutableStateFlow<Long> observeTimestamp();

    @NotNull
    MutableStateFlow<Integer> observeCount();

    /**
     * Unlike the state flows above, a shared flow holds no single current value. Whether a late
     * collector sees earlier items depends on the replay the implementing class configures.
     */
    @NotNull
    MutableSharedFlow<FaceFeature> observeFeatures();

    @NotNull
    MutableSharedFlow<SurfaceTexture> observeSurface();

    @NotNull
    MutableStateFlow<Bitmap> observeFrame();

    @NotNull
    MutableSharedFlow<String> observeMessage();

    @NotNull
    MutableSharedFlow<SensorEvent2> observeState();

    @NotNull
    MutableSharedFlow<Outcome> observeError();

    @NotNull
    MutableSharedFlow<Message> observeProgress();

    @NotNull
    MutableSharedFlow<FrameEncoded> observeResult();

    @NotNull
    MutableSharedFlow<PipelineEvent> observeChange();

    @NotNull
    MutableSharedFlow<SealedResult> observeStep();

    @NotNull
    MutableSharedFlow<LightingModel> observeTarget();

    @NotNull
    MutableSharedFlow<CameraSettings2> observeSettings();

    @NotNull
    MutableSharedFlow<CameraOutcome> observeOverlay();

    /**
     * Camera frame sources are delivered as events, so a consumer that starts collecting after an
     * emission may miss it unless replay is configured.
     */
    @NotNull
    MutableSharedFlow<FrameSource> observeCamera();

    @NotNull
    MutableSharedFlow<ErrorResult> observeScore();

    @NotNull
    MutableSharedFlow<CountdownEvents.CountdownEvent> observeZone();

    @NotNull
    MutableSharedFlow<FaceTracker.OffsetSample> observeSample();

    @NotNull
    MutableSharedFlow<CountdownEvents.ScreenState> observeGuide();

    @NotNull
    MutableSharedFlow<FaceTracker.FrameResult> observeChallenge();

    @NotNull
    MutableSharedFlow<CountdownEvents.BrightnessEvent> observeLiveness();

    /**
     * This is the only mutating method here; every other member only hands out a stream.
     */
    void clearAll();

    @NotNull
    MutableSharedFlow<Result2> observeWarning();

    @NotNull
    MutableSharedFlow<Feedback> observeAlert();

    @NotNull
    MutableSharedFlow<FaceFrame> observeLog();

    @NotNull
    MutableStateFlow<Size> observeSize();

    /**
     * SDK state is held as a StateFlow, so any screen that starts observing late still reads the
     * present state without waiting for a change.
     */
    @NotNull
    MutableStateFlow<JalleLorState> observeSdkState();

    @NotNull
    MutableStateFlow<Session> observeFaceCheck();

    @NotNull
    MutableStateFlow<CameraParams> observePreview();

    /**
     * Because this is a shared flow, emitting 2 and then 2 again delivers both values to
     * collectors. Through observeCount, the state flow, the second 2 would be dropped as
     * unchanged.
     */
    @NotNull
    MutableSharedFlow<Integer> observeIndex();

    @NotNull
    MutableStateFlow<CodecSelector> observeAttempt();

    @NotNull
    MutableStateFlow<CameraApi> observeSensor();

    @NotNull
    MutableStateFlow<Orientation> observeOrientation();

    /**
     * Orientation and rotation share the Orientation type but are separate streams, so do not
     * merge them.
     */
    @NotNull
    MutableStateFlow<Orientation> observeRotation();

    @NotNull
    MutableStateFlow<String> observeToken();

    @NotNull
    MutableStateFlow<CropRegion> observeMode();

    @NotNull
    MutableStateFlow<Size> observePreviewSize();

    @NotNull
    MutableStateFlow<CountdownEvents.FrameData> observeHighlight();

    /**
     * Keeps the most recent FaceTracker.Message, so a collector that starts later still receives
     * the last message published.
     */
    @NotNull
    MutableStateFlow<FaceTracker.Message> observeMetric();

}
