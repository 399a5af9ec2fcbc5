/*
 * Records the UTC millisecond time of the first start call, then reports whether it has started
 * and when.
 */
package com.jallelor.sdk.stats;

import com.jallelor.sdk.camera.UtcClock;

public final class OverlayRenderer {
    /**
     * Stays 0 until start runs.
     */
    private long startedAt;
    private boolean started;

    public final boolean isStarted() {
        return this.started;
    }

    public final long getStartedAt() {
        return this.startedAt;
    }

    /** Records the start time only on the first call. */
    public final void start() {
        if (this.started) {
            return;
        }
        this.startedAt = UtcClock.getUtcMillis();
        this.started = true;
    }
}
