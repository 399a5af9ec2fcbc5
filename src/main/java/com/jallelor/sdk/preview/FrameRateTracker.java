/*
 * Measures the time between successive ticks in seconds and keeps the samples in a FrameQueue,
 * leaving out time spent paused. recordTick takes the gap since the previous tick, subtracts any
 * pause recorded by a beginPause/endPause pair, and adds the result to the window. The first tick
 * only sets the baseline. snapshot reports the window's average, minimum, maximum and deviation,
 * and getDerivedSnapshot turns the first three into reciprocals. The static counters are shared by
 * all instances and updated by each method.
 */
package com.jallelor.sdk.preview;


import com.jallelor.sdk.utils.FrameQueue;
import com.jallelor.sdk.utils.Frame2;

public final class FrameRateTracker {
    // Rolling counters; their parity picks the branch taken in every method below.
    private static int scratchIndex;
    private static int scratchValue = 1;
    /**
     * Created with 500 and filled only by recordTick, one sample per tick after the first.
     */
    private final FrameQueue window = new FrameQueue(500);
    /**
     * -1 means no tick has been seen yet, so the next recordTick sets the baseline without adding
     * a sample.
     */
    private long lastTickNanos = -1L;
    /**
     * -1 while not paused; otherwise the nanoTime at which beginPause ran.
     */
    private volatile long pauseStartNanos = -1L;
    /**
     * Paused time to subtract from the next interval; recordTick resets it to zero.
     */
    private long pausedNanos = 0L;

    private boolean isPaused() {
        int next = scratchValue + 63;
        scratchIndex = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }

        // A pause is in progress exactly when a start time is set.
        if (pauseStartNanos != -1L) {
            scratchIndex = (scratchValue + 0x67) % 128;
            return true;
        }

        scratchIndex = (scratchValue + 0x43) % 128;
        return false;
    }

    private double getPeriod() {
        int next = scratchIndex + 0x1f;
        scratchValue = next % 128;

        if (window.minimum() != 0.0) {
            // The reciprocal of the longest interval is the lowest rate; for example, a maximum of
            // 0.05 s gives 20.0.
            double period = 1.0 / window.maximum();
            scratchIndex = (scratchValue + 0x3f) % 128;
            return period;
        }

        int base = scratchIndex;
        scratchValue = (base + 0x31) % 128;
        next = base + 0x25;
        scratchValue = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return 0.0;
    }

    private double getActiveRatio() {
        int next = scratchIndex + 0xd;
        scratchValue = next % 128;

        double maximum = window.maximum();
        double activeRatio = 0.0;
        if (maximum != 0.0) {
            // The reciprocal of the shortest interval is the highest rate; for example, a minimum
            // of 0.02 s gives 50.0.
            double ratio = 1.0 / window.minimum();
            next = scratchValue + 105;
            scratchIndex = next % 128;
            if (next % 2 == 0) {
                return ratio;
            }
            throw new NullPointerException();
        }

        next = scratchIndex + 7;
        int wrapped = next % 128;
        scratchValue = wrapped;
        if (next % 2 == 0) {
            activeRatio = 1.0;
        }
        next = wrapped + 0xb;
        scratchIndex = next % 128;
        if (next % 2 == 0) {
            return activeRatio;
        }
        throw new NullPointerException();
    }

    private float getInterval() {
        scratchValue = (scratchIndex + 5) % 128;

        // Float division, so an average of 0.025 s gives 40.0, and a zero average gives infinity
        // instead of throwing.
        float interval = 1.0F / window.average();

        scratchValue = (scratchIndex + 0x4b) % 128;
        return interval;
    }

    public final synchronized void recordTick() {
        scratchValue = (scratchIndex + 0x57) % 128;

        // Ticks that arrive during a pause are dropped and leave lastTickNanos unchanged, so the
        // interval spans the pause and the pause is then removed.
        if (isPaused()) {
            scratchValue = (scratchIndex + 95) % 128;
            return;
        }

        long nanoTime = System.nanoTime();
        long lastTick = this.lastTickNanos;
        if (lastTick != -1L) {
            int next = scratchIndex + 0x2d;
            scratchValue = next % 128;
            double interval;
            if (next % 2 == 0) {
                interval = (lastTick + nanoTime - pausedNanos) % 1E09;
            } else {
                // Example: ticks 50 ms apart with 20 ms of pause give (50e6 - 20e6) / 1e9 = 0.03
                // s.
                interval = (nanoTime - lastTick - pausedNanos) / 1E09;
            }
            window.add(interval);
        }

        lastTickNanos = nanoTime;
        pausedNanos = 0L;

        scratchIndex = (scratchValue + 0x7b) % 128;
    }

    public final void beginPause() {
        synchronized (this) {
            scratchValue = (scratchIndex + 0x31) % 128;

            // A repeated beginPause keeps the first start time, so the pause is measured from its
            // start.
            if (isPaused()) {
                scratchIndex = (scratchValue + 0x4d) % 128;
                return;
            }

            pauseStartNanos = System.nanoTime();
            int next = ((scratchIndex) + (100) + (0) + (-1));
            scratchValue = next % 128;
        }
    }

    public final synchronized void endPause() {
        int next = scratchIndex + 0x53;
        scratchValue = next % 128;

        if (next % 2 == 0) {
            isPaused();
            throw new ArithmeticException("/ by zero");
        }

        if (!isPaused()) {
            scratchIndex = (scratchValue + 0x3d) % 128;
            return;
        }

        // Kept until the next recordTick, which subtracts it from that interval.
        pausedNanos = System.nanoTime() - pauseStartNanos;
        pauseStartNanos = -1L;

        next = scratchValue + 17;
        scratchIndex = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw new NullPointerException();
    }

    public final Frame2 snapshot() {
        // Argument order is average, minimum, maximum, deviation, all in seconds.
        Frame2 frame2 = new Frame2(window.average(), window.minimum(), window.maximum(), window.deviation());
        scratchValue = (scratchIndex + 0x1b) % 128;
        return frame2;
    }

    public final Frame2 getDerivedSnapshot() {
        // Same slots as snapshot, but holding 1/average, 1/maximum and 1/minimum; the deviation
        // stays in seconds.
        Frame2 frame2 = new Frame2(getInterval(), getPeriod(), getActiveRatio(), window.deviation());

        int next = scratchValue + 0x13;
        scratchIndex = next % 128;
        if (next % 2 == 0) {
            return frame2;
        }
        throw new NullPointerException();
    }
}
