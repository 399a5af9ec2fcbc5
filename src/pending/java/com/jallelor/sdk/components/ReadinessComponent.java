package com.jallelor.sdk.components;

import com.jallelor.sdk.stats.ReadyFlag;
import com.jallelor.sdk.utils.Frame2;

import ir.m0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Pairs a Frame2 stream with a ReadyFlag.
 */
public interface ReadinessComponent {
    @NotNull
    m0_2<Frame2> getReadinessStream();

    @NotNull
    ReadyFlag getReadyFlag();
}
