/*
 * Measures wall-clock milliseconds between a start call and the first later stop call.
 */
package com.jallelor.sdk.stats;

public final class Stopwatch {
    private long startTime;
    private long stopTime;
    private boolean stopped;

    public final boolean isStopped() {
        return this.stopped;
    }

    public final void start() {
        this.startTime = System.currentTimeMillis();
    }

    public final long getElapsedTime() {
        // Before stop runs, stopTime is still 0, so a started watch returns minus its start time.
        return this.stopTime - this.startTime;
    }

    /** Records the stop time once; ignored if never started or already stopped. */
    public final void stop() {
        // A startTime of 0 is taken to mean start has not run.
        if (this.startTime == 0L) {
            return;
        }
        if (this.stopped) {
            return;
        }
        this.stopped = true;
        this.stopTime = System.currentTimeMillis();
    }
}
