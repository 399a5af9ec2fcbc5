/*
 * Keeps a running integer total in an AtomicInteger, which add updates atomically and getCounter
 * exposes directly.
 */
package com.jallelor.sdk.stats;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public final class Counter {
    @NotNull
    private final AtomicInteger counter = new AtomicInteger();

    @NotNull
    public final AtomicInteger getCounter() {
        return this.counter;
    }

    public final void add(int i) {
        // Negative values subtract, and overflow wraps around.
        this.counter.addAndGet(i);
    }
}
