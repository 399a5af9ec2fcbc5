/*
 * Turns camera frames and detected faces into capture results: each result carries an animation
 * state and a settings snapshot, and the measuring, smoothing and timing are delegated to a
 * FrameMeasurer. On the CAMERA1 API, frames pass through a gate. setDebugMode opens or closes it
 * and restarts the clock. While the gate is closed, frames only notify the listener and return
 * null. On any other API, every frame is analysed directly. The active and expired flags,
 * startTime and lastFrame carry state between frames.
 */
package com.jallelor.sdk.analysis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.jallelor.sdk.cameray.CameraApi;
import com.jallelor.sdk.cameray.CameraSession;
import com.jallelor.sdk.cameray.CameraSettings2;
import com.jallelor.sdk.face.model.FaceFeature;
import com.jallelor.sdk.feedback.AnimationState;
import com.jallelor.sdk.feedback.CaptureResult;

public class PreviewSizer implements AnalysisEngine {

    private final FrameMeasurer controller;
    private final CameraApi cameraType;
    private final Listener callback;
    /**
     * Toggled only by setDebugMode, and only on CAMERA1, so on other APIs it stays false and is
     * never read.
     */
    private boolean active = false;
    /**
     * Set when an active CAMERA1 session times out, so the next inactive frame notifies onSuccess
     * even without a face or an elapsed wait.
     */
    private boolean expired = false;
    private long startTime = 0L;
    @Nullable private Bitmap lastFrame;

    public PreviewSizer(Context context, CameraApi cameraType, OverlayRenderer overlayRenderer, Listener callback, CameraSettings2 settings) {
        controller = new FrameMeasurer(context, overlayRenderer, settings);
        this.cameraType = cameraType;
        this.callback = callback;
    }

    @Override
    @Nullable
    public final CaptureResult analyzeFrame(Bitmap bitmap, @Nullable FaceFeature faceFeature) throws DetectionException {
        // Non-CAMERA1 frames skip the active gate and the listener callbacks entirely.
        if (!isCamera1()) {
            return createResult(bitmap, faceFeature);
        }
        return buildResult(bitmap, faceFeature);
    }

    @Nullable
    private CaptureResult buildResult(Bitmap bitmap, @Nullable FaceFeature faceFeature) throws DetectionException {
        // The time is measured from the last setDebugMode call; before any such call startTime is
        // 0, so elapsed is the whole epoch time.
        long elapsed = System.currentTimeMillis() - startTime;
        if (!active) {
            // While inactive no result is produced; the listener is notified once a face shows up,
            // after an earlier expiry, or when the wait time has run out.
            if (faceFeature != null || expired || hasElapsed(elapsed)) {
                // Cleared here so one expiry triggers onSuccess only once.
                expired = false;
                callback.onSuccess();
            }
            return null;
        }
        // The result is built before the listener is called, so the measurer's state is already
        // updated for this frame.
        CaptureResult result = createResult(bitmap, faceFeature);
        // A missing face takes precedence over the timeout check, so expired is not set on frames
        // without a face.
        if (faceFeature == null) {
            callback.onFailure();
        } else if (isExpired(elapsed)) {
            expired = true;
            callback.onFailure();
        }
        return result;
    }

    private boolean hasElapsed(long elapsed) throws DetectionException {
        return controller.isWithinTime(elapsed);
    }

    private boolean isExpired(long elapsed) throws DetectionException {
        return controller.checkTimeout(elapsed);
    }

    private CaptureResult createResult(Bitmap bitmap, @Nullable FaceFeature faceFeature) throws DetectionException {
        // Without a face, the smoothed bounds, the gamma curve and the preview are cleared, so
        // getPreviewBitmap returns null until a face is seen again.
        if (faceFeature == null) {
            controller.updateSmoothed((RectF) null);
            controller.setGammaCurve((BlueHistogram) null);
            lastFrame = null;
        } else {
            RectF bounds = faceFeature.getPixelBounds();
            float right = bounds.right;
            float left = bounds.left;
            // For example, a face 100 pixels wide and 100 high gives marginX 30 and marginY 20, so
            // the crop starts 30 pixels in from the left and 20 pixels down from the top, and is
            // 40 by 60 pixels.
            int marginX = (int) ((right - left) * 0.6 / 2.0);
            float bottom = bounds.bottom;
            float top = bounds.top;
            int marginY = (int) ((bottom - top) * 0.4 / 2.0);
            // Crop an inner region of the face; the vertical offset uses the vertical margin.
            Bitmap cropped = lastFrame = ImageUtils.toGrayscale(bitmap,
                    (int) left + marginX,
                    (int) top + marginY,
                    (int) (right - left) - marginX * 2,
                    (int) (bottom - top) - marginY * 2);
            BlueHistogram blueHistogram = new BlueHistogram(cropped);
            // Smoothing uses getBounds, while the crop above uses getPixelBounds.
            controller.updateSmoothed(faceFeature.getBounds());
            controller.setGammaCurve(blueHistogram);
        }
        CaptureSettings snapshot = controller.snapshot(isCamera1());
        updateStatus(snapshot);
        AnimationState animationState = AnimationState.READY;
        // The checks are ordered: isTracking wins first. If the measurer is not saturated,
        // TOO_CLOSE applies only when isEnabled is true, otherwise READY is kept. If it is
        // saturated, the state is TOO_FAR.
        if (faceFeature != null) {
            if (controller.isTracking()) {
                animationState = AnimationState.TOO_BRIGHT;
            } else if (!controller.isSaturated()) {
                if (controller.isEnabled()) {
                    animationState = AnimationState.TOO_CLOSE;
                }
            } else {
                animationState = AnimationState.TOO_FAR;
            }
        } else {
            animationState = AnimationState.NO_FACE;
        }
        return new CaptureResult(animationState, snapshot);
    }

    private synchronized void updateStatus(CaptureSettings captureSettings) {
        // This overwrites whatever the snapshot holds, making enabled true for every API except
        // CAMERA1.
        captureSettings.enabled = cameraType != CameraApi.CAMERA1;
    }

    private void resetEngine() {
        controller.saveLastState();
    }

    @Override
    public final void setDebugMode(boolean debug) {
        // On APIs other than CAMERA1 this call does nothing, not even restarting the timer.
        if (isCamera1()) {
            this.active = debug;
            startTime = System.currentTimeMillis();
            if (debug) {
                // The measurer's state is saved only when the gate is switched on, not when it is
                // switched off.
                resetEngine();
            }
        }
    }

    @Override @Nullable public final Bitmap getPreviewBitmap() { return lastFrame; }

    @Override public final void setZoom(float dist) {
        controller.setScale(dist);
    }

    @Override
    public final double getLuminance() {
        // The value comes from the measurer's energy reading, not from the frame itself.
        return controller.getEnergy();
    }

    @Override public final String getSessionId() {
        return controller.describe();
    }

    @Override public final void setCallback(CameraSession cameraSession) {
        controller.applySettings(cameraSession);
    }

    private boolean isCamera1() {
        return cameraType == CameraApi.CAMERA1;
    }
}
