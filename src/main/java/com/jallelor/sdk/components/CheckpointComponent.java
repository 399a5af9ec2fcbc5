/*
 * Gives access to a single ValueHolder carrying HoldCheckpointData, declared never null.
 */
package com.jallelor.sdk.components;

import com.jallelor.sdk.stats.HoldCheckpointData;
import com.jallelor.sdk.stats.ValueHolder;

import org.jetbrains.annotations.NotNull;

public interface CheckpointComponent {
    @NotNull
    ValueHolder<HoldCheckpointData> getCheckpointHolder();
}
