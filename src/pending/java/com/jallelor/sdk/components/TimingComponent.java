package com.jallelor.sdk.components;

import com.jallelor.sdk.stats.Stopwatch;
import com.jallelor.sdk.stats.TimedFlag;

import org.jetbrains.annotations.NotNull;

/**
 * Two separate Stopwatch instances are exposed alongside a TimedFlag.
 */
public interface TimingComponent {
    @NotNull
    Stopwatch getFirstStopwatch();

    @NotNull
    TimedFlag getTimedFlag();

    @NotNull
    Stopwatch getSecondStopwatch();
}
