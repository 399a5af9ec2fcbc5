/*
 * One-way flag that starts false and stays true once markReady runs.
 */
package com.jallelor.sdk.stats;

public final class ReadyFlag {
    private boolean ready;

    public final boolean isReady() {
        return this.ready;
    }

    public final void markReady() {
        this.ready = true;
    }
}
