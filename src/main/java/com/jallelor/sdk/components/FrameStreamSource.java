package com.jallelor.sdk.components;

import com.jallelor.sdk.utils.Frame2;

import kotlinx.coroutines.flow.MutableStateFlow;
import org.jetbrains.annotations.NotNull;

/**
 * Supplies a single MutableStateFlow stream of Frame2 values.
 */
public interface FrameStreamSource {
    @NotNull
    MutableStateFlow<Frame2> getStream();
}
