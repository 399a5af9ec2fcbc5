/*
 * Supplies the observable streams of a camera session: every accessor returns a kotlinx flow
 * except observeDone. Mutable types let a caller emit as well as collect. StateFlow types always
 * hold a current value that a new collector receives at once, while SharedFlow types only
 * broadcast emissions.
 */
package com.jallelor.sdk.camera.outcome;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;

import com.jallelor.sdk.capture.CameraConstants;
import com.jallelor.sdk.cameray.CameraParams;
import com.jallelor.sdk.cameray.Orientation;
import com.jallelor.sdk.session.Session;
import com.jallelor.sdk.utils.Frame2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import org.jetbrains.annotations.NotNull;

/**
 * The observers here use four stream types: MutableSharedFlow, MutableStateFlow, SharedFlow and StateFlow. Several names differ from
 * FrameStreams only by a plural, such as observeGuides and observeGuide, so match on the declared
 * type rather than the name.
 */
public interface StreamSource {
    /**
     * MutableSharedFlow, so callers can emit SurfaceTexture values into it as well as collect
     * them.
     */
    @NotNull
    MutableSharedFlow<SurfaceTexture> observeSurface();

    @NotNull
    MutableSharedFlow<CountdownEvents.CountdownEvent> observeZone();

    @NotNull
    StateFlow<FaceTracker.Message> observeMetrics();

    @NotNull
    SharedFlow<CountdownEvents.ScreenState> observeGuides();

    @NotNull
    SharedFlow<CountdownEvents.BrightnessEvent> observeLivenessList();

    @NotNull
    SharedFlow<CropRegion> observeModes();

    /**
     * As a StateFlow, it hands a new collector the latest Bitmap at once and skips an emission
     * equal to the current value.
     */
    @NotNull
    StateFlow<Bitmap> observeFrames();

    @NotNull
    StateFlow<String> observeTokens();

    @NotNull
    SharedFlow<Feedback> observeAlerts();

    @NotNull
    SharedFlow<FaceTracker.FrameResult> observeChallenges();

    @NotNull
    SharedFlow<FaceTracker.OffsetSample> observeSamples();

    @NotNull
    MutableSharedFlow<Result2> observeWarning();

    @NotNull
    MutableStateFlow<Frame2> observeSignal();

    @NotNull
    StateFlow<Size> observeSizes();

    @NotNull
    StateFlow<CameraParams> observePreviews();

    @NotNull
    StateFlow<Session> observeFaceChecks();

    /**
     * The only accessor here whose return type is a CameraConstants.Completion rather than a flow.
     */
    @NotNull
    CameraConstants.Completion observeDone();

    @NotNull
    StateFlow<CountdownEvents.FrameData> observeHighlights();

    @NotNull
    MutableSharedFlow<Integer> observeIndex();

    /**
     * observeOrientation and observeRotation share the type MutableStateFlow<Orientation>, so the
     * type system cannot catch one being used in place of the other.
     */
    @NotNull
    MutableStateFlow<Orientation> observeOrientation();

    @NotNull
    MutableStateFlow<Orientation> observeRotation();

    @NotNull
    MutableStateFlow<Size> observePreviewSize();
}
