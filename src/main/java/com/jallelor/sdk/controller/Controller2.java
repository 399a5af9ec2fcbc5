/*
 * Groups seven collaborators a controller exposes, one getter each: the lifecycle, frame, ready,
 * value, camera and result listeners plus a ScaleSource, all declared non-null.
 */
package com.jallelor.sdk.controller;

import org.jetbrains.annotations.NotNull;

public interface Controller2 {
    @NotNull
    LifecycleListener getLifecycleListener();

    @NotNull
    FrameListener getFrameListener();

    @NotNull
    ReadyListener getReadyListener();

    @NotNull
    ValueListener getValueListener();

    @NotNull
    CameraListener getCameraListener();

    @NotNull
    ResultListener getResultListener();

    @NotNull
    ScaleSource getScaleSource();
}
