/*
 * Groups two distinct mutable Frame2 flows, a first and a second, with an OverlayRenderer, a Ratio
 * and a ReadyFlag; every getter is declared non-null.
 */
package com.jallelor.sdk.components;

import com.jallelor.sdk.stats.Ratio;
import com.jallelor.sdk.stats.ReadyFlag;
import com.jallelor.sdk.stats.OverlayRenderer;
import com.jallelor.sdk.utils.Frame2;

import kotlinx.coroutines.flow.MutableStateFlow;
import org.jetbrains.annotations.NotNull;

public interface StreamComponent {
    @NotNull
    MutableStateFlow<Frame2> getFirstFrameStream();

    @NotNull
    OverlayRenderer getStreamTimedFlag();

    @NotNull
    Ratio getStreamRatio();

    @NotNull
    MutableStateFlow<Frame2> getSecondFrameStream();

    @NotNull
    ReadyFlag getStreamReadyFlag();
}
