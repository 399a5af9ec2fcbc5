/*
 * Exposes one ValueHolder wrapping a Counter, declared never to return null.
 */
package com.jallelor.sdk.components;

import com.jallelor.sdk.stats.Counter;
import com.jallelor.sdk.stats.ValueHolder;

import org.jetbrains.annotations.NotNull;

public interface CounterComponent {
    @NotNull
    ValueHolder<Counter> getCounterHolder();
}
