/*
 * Single access point that returns each of the seven component interfaces (timing, frame streams,
 * camera, checkpoint, counter and readiness), all declared never null.
 */
package com.jallelor.sdk.components;

import org.jetbrains.annotations.NotNull;

public interface ComponentHub {
    @NotNull
    TimingComponent getTimingComponent();

    @NotNull
    FrameStreamSource getFrameStreamSource();

    @NotNull
    StreamComponent getStreamComponent();

    @NotNull
    CameraComponent getCameraComponent();

    @NotNull
    CheckpointComponent getCheckpointComponent();

    @NotNull
    CounterComponent getCounterComponent();

    @NotNull
    ReadinessComponent getReadinessComponent();
}
