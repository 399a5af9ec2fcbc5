/*
 * Callback contract for a surface consumer. It groups many single-value setters taking int, float
 * or boolean values, frame and timestamp events, point mapping between two float arrays, start and
 * stop calls, preview-size changes and error reports. Every object parameter is declared not-null.
 */
package com.jallelor.sdk.blur;

import android.graphics.Rect;
import android.util.Size;

import com.jallelor.sdk.opengl.Viewport;
import com.jallelor.sdk.capture.CameraConstants;

import org.jetbrains.annotations.NotNull;

public interface SurfaceListener {

    void setOrientation(int i);

    void setRotation(int i);

    void setBrightness(float f);

    void setContrast(float f);

    void setSaturation(float f);

    void setDelay(int i);

    void setQuality(int i);

    void setLimit(int i);

    void setLevel(int i);

    void setScale(float f, float f2);

    void onFrameCaptured(int i, int i2, @NotNull Viewport viewport, boolean z);

    void onTimestamp(long j);

    void mapPoints(@NotNull float[] fArr, @NotNull float[] fArr2);

    void onStart();

    void onStop();

    /**
     * The rect and size are both declared not-null, so implementations can use them without null
     * checks.
     */
    void onPreviewSizeChanged(@NotNull Rect rect, @NotNull Size size);

    void onError(@NotNull CameraConstants.ErrorType errorType);

    void setMode(int i);

    void setPreset(int i);

    void setAlpha(int i);

    void setCount(int i);

    void setStride(int i);

    void setIndex(int i);

    void setTimeout(int i);

    void setStyle(int i);

    void setEnabled(boolean z);
}
