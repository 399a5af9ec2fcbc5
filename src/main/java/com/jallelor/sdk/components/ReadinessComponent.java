/*
 * Pairs a mutable Frame2 flow with a ReadyFlag; both getters are declared to return non-null
 * values.
 */
package com.jallelor.sdk.components;

import com.jallelor.sdk.stats.ReadyFlag;
import com.jallelor.sdk.utils.Frame2;

import kotlinx.coroutines.flow.MutableStateFlow;
import org.jetbrains.annotations.NotNull;

public interface ReadinessComponent {
    @NotNull
    MutableStateFlow<Frame2> getReadinessStream();

    @NotNull
    ReadyFlag getReadyFlag();
}
