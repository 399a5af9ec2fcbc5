/*
 * Declares what a camera consumer supplies: a suspending per-frame hook taking a Frame2, the
 * current frame and zoom, and callbacks that apply settings to a CameraApi and accept preview
 * sizes.
 */
package com.jallelor.sdk.controller;

import android.util.Size;

import com.jallelor.sdk.cameray.CameraApi;
import com.jallelor.sdk.utils.Frame2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CameraListener {
    @Nullable
    Object processFrame(@NotNull Frame2 frame2, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Frame2 getCurrentFrame();

    float getZoom();

    void applySettings(@NotNull CameraApi cameraApi);

    void setPreviewSizes(@NotNull List<Size> list);
}
