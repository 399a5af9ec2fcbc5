/*
 * Stores samples through a synchronous call that takes a timestamp and a motion level, and reads
 * them back asynchronously as a SensorSample list for a given duration.
 */
package com.jallelor.sdk.camera.outcome;

import com.jallelor.sdk.capture.SensorSample;
import com.jallelor.sdk.utils.StoppableCoroutineScope;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SampleHistory extends StoppableCoroutineScope {
    void recordSample(long timestamp, int motionLevel);

    /**
     * Suspending read: Java callers supply a Continuation for the List<SensorSample> and may
     * receive a suspension marker instead of the list.
     */
    @Nullable
    Object getSamples(long durationMs, @NotNull Continuation<? super List<SensorSample>> $completion);
}
