package com.jallelor.sdk.components;

import com.jallelor.sdk.utils.Frame2;

import ir.m0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies a single m0_2 stream of Frame2 values.
 */
public interface FrameStreamSource {
    @NotNull
    m0_2<Frame2> getStream();
}
