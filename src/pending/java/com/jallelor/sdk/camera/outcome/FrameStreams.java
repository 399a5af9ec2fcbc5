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

import ir.l0_2;
import ir.m0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Each observer is typed as either m0_2 or l0_2. Keep that split when adding a stream, because
 * callers depend on the declared type.
 */
public interface FrameStreams {
    @NotNull
    m0_2<String> observeName();

    @NotNull
    m0_2<Bitmap> observeBitmap();

    @NotNull
    m0_2<String> observeStatus();

    @NotNull
    m0_2<SensorTypes> observeEvents();

    @NotNull
    m0_2<Long> observeTimestamp();

    @NotNull
    m0_2<Integer> observeCount();

    @NotNull
    l0_2<FaceFeature> observeFeatures();

    @NotNull
    l0_2<SurfaceTexture> observeSurface();

    @NotNull
    m0_2<Bitmap> observeFrame();

    @NotNull
    l0_2<String> observeMessage();

    @NotNull
    l0_2<SensorEvent2> observeState();

    @NotNull
    l0_2<Outcome> observeError();

    @NotNull
    l0_2<Message> observeProgress();

    @NotNull
    l0_2<FrameEncoded> observeResult();

    @NotNull
    l0_2<PipelineEvent> observeChange();

    @NotNull
    l0_2<SealedResult> observeStep();

    @NotNull
    l0_2<LightingModel> observeTarget();

    @NotNull
    l0_2<CameraSettings2> observeSettings();

    @NotNull
    l0_2<CameraOutcome> observeOverlay();

    @NotNull
    l0_2<FrameSource> observeCamera();

    @NotNull
    l0_2<ErrorResult> observeScore();

    @NotNull
    l0_2<CountdownEvents.CountdownEvent> observeZone();

    @NotNull
    l0_2<FaceTracker.OffsetSample> observeSample();

    @NotNull
    l0_2<CountdownEvents.ScreenState> observeGuide();

    @NotNull
    l0_2<FaceTracker.FrameResult> observeChallenge();

    @NotNull
    l0_2<CountdownEvents.BrightnessEvent> observeLiveness();

    /**
     * This is the only mutating method here; every other member only hands out a stream.
     */
    void clearAll();

    @NotNull
    l0_2<Result2> observeWarning();

    @NotNull
    l0_2<Feedback> observeAlert();

    @NotNull
    l0_2<FaceFrame> observeLog();

    @NotNull
    m0_2<Size> observeSize();

    @NotNull
    m0_2<JalleLorState> observeSdkState();

    @NotNull
    m0_2<Session> observeFaceCheck();

    @NotNull
    m0_2<CameraParams> observePreview();

    @NotNull
    l0_2<Integer> observeIndex();

    @NotNull
    m0_2<CodecSelector> observeAttempt();

    @NotNull
    m0_2<CameraApi> observeSensor();

    @NotNull
    m0_2<Orientation> observeOrientation();

    /**
     * Orientation and rotation share the Orientation type but are separate streams, so do not
     * merge them.
     */
    @NotNull
    m0_2<Orientation> observeRotation();

    @NotNull
    m0_2<String> observeToken();

    @NotNull
    m0_2<CropRegion> observeMode();

    @NotNull
    m0_2<Size> observePreviewSize();

    @NotNull
    m0_2<CountdownEvents.FrameData> observeHighlight();

    @NotNull
    m0_2<FaceTracker.Message> observeMetric();

}
