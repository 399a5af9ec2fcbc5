/*
 * Single callback that delivers a non-null HoldCheckpointData result to the listener.
 */
package com.jallelor.sdk.controller;

import com.jallelor.sdk.stats.HoldCheckpointData;

import org.jetbrains.annotations.NotNull;

public interface ResultListener {
    void onResult(@NotNull HoldCheckpointData holdCheckpointData);
}
