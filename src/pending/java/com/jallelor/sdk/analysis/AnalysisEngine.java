/*
 * Contract for a frame-analysis engine. analyzeFrame takes a bitmap and an optional face feature,
 * may return null and can throw the checked DetectionException, and getPreviewBitmap may also
 * return null. The nested Listener reports success or failure.
 */
package com.jallelor.sdk.analysis;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.jallelor.sdk.result.CaptureResult;
import com.jallelor.sdk.cameray.CameraSession;
import com.jallelor.sdk.face.model.FaceFeature;

public interface AnalysisEngine {

    String getSessionId();

    void setCallback(CameraSession cameraSession);

    double getLuminance();

    void setZoom(float f);

    void setDebugMode(boolean z);

    @Nullable
    CaptureResult analyzeFrame(Bitmap bitmap, @Nullable FaceFeature faceFeature) throws DetectionException;

    @Nullable
    Bitmap getPreviewBitmap();

    public interface Listener {
        void onSuccess();

        void onFailure();
    }
}
