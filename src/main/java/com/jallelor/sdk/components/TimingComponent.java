package com.jallelor.sdk.components;

import com.jallelor.sdk.stats.Stopwatch;
import com.jallelor.sdk.stats.OverlayRenderer;

import org.jetbrains.annotations.NotNull;

/**
 * Two separate Stopwatch instances are exposed alongside a OverlayRenderer.
 */
public interface TimingComponent {
    @NotNull
    Stopwatch getFirstStopwatch();

    @NotNull
    OverlayRenderer getTimedFlag();

    @NotNull
    Stopwatch getSecondStopwatch();
}
