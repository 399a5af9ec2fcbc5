/*
 * Accepts FrameSource frames one call at a time within a coroutine scope, and exposes an integer
 * count through getFrameCount.
 */
package com.jallelor.sdk.camera.outcome;

import com.jallelor.sdk.cameray.FrameSource;
import com.jallelor.sdk.utils.StoppableCoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FrameSink extends StoppableCoroutineScope {
    int getFrameCount();

    /**
     * Suspending call: Java callers pass a Continuation<Unit> and may get back a suspension marker
     * instead of a completed value.
     */
    @Nullable
    Object processFrame(@NotNull FrameSource frame, @NotNull Continuation<? super Unit> $completion);
}
