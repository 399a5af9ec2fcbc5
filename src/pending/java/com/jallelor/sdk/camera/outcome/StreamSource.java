package com.jallelor.sdk.camera.outcome;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;

import com.jallelor.sdk.capture.CameraConstants;
import com.jallelor.sdk.cameray.CameraParams;
import com.jallelor.sdk.cameray.Orientation;
import com.jallelor.sdk.session.Session;
import com.jallelor.sdk.utils.Frame2;

import ir.l0_2;
import ir.m0_2;
import ir.q0_2;
import ir.z0_2;

import org.jetbrains.annotations.NotNull;

/**
 * The observers here use four stream types: l0_2, m0_2, q0_2 and z0_2. Several names differ from
 * FrameStreams only by a plural, such as observeGuides and observeGuide, so match on the declared
 * type rather than the name.
 */
public interface StreamSource {
    @NotNull
    l0_2<SurfaceTexture> observeSurface();

    @NotNull
    l0_2<CountdownEvents.CountdownEvent> observeZone();

    @NotNull
    z0_2<FaceTracker.Message> observeMetrics();

    @NotNull
    q0_2<CountdownEvents.ScreenState> observeGuides();

    @NotNull
    q0_2<CountdownEvents.BrightnessEvent> observeLivenessList();

    @NotNull
    q0_2<CropRegion> observeModes();

    @NotNull
    z0_2<Bitmap> observeFrames();

    @NotNull
    z0_2<String> observeTokens();

    @NotNull
    q0_2<Feedback> observeAlerts();

    @NotNull
    q0_2<FaceTracker.FrameResult> observeChallenges();

    @NotNull
    q0_2<FaceTracker.OffsetSample> observeSamples();

    @NotNull
    l0_2<Result2> observeWarning();

    @NotNull
    m0_2<Frame2> observeSignal();

    @NotNull
    z0_2<Size> observeSizes();

    @NotNull
    z0_2<CameraParams> observePreviews();

    @NotNull
    z0_2<Session> observeFaceChecks();

    /**
     * This is the one member that returns CameraConstants.Completion instead of a stream.
     */
    @NotNull
    CameraConstants.Completion observeDone();

    @NotNull
    z0_2<CountdownEvents.FrameData> observeHighlights();

    @NotNull
    l0_2<Integer> observeIndex();

    @NotNull
    m0_2<Orientation> observeOrientation();

    @NotNull
    m0_2<Orientation> observeRotation();

    @NotNull
    m0_2<Size> observePreviewSize();
}
