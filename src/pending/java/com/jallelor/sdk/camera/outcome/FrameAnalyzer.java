/*
 * Analyzes one Bitmap, with optional FaceFeature data, into a nullable CaptureResult, and exposes
 * getters for a frame id, score, quality and frame.
 */
package com.jallelor.sdk.camera.outcome;

import android.graphics.Bitmap;

import com.jallelor.sdk.analysis.DetectionException;
import com.jallelor.sdk.tracking.CaptureResult;
import com.jallelor.sdk.face.model.FaceFeature;
import com.jallelor.sdk.utils.StoppableCoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FrameAnalyzer extends StoppableCoroutineScope {

    /**
     * DetectionException is declared as a checked exception, so Java callers must catch or rethrow
     * it; a null result is also allowed.
     */
    @Nullable
    CaptureResult analyzeFrame(@NotNull Bitmap image, @Nullable FaceFeature features) throws DetectionException;

    @Nullable
    String getFrameId();

    float getScore();

    @Nullable
    Double getQuality();

    @Nullable
    Bitmap getFrame();
}
