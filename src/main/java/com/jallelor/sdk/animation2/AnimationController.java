/*
 * Drives a float-array animation by holding one FrameInterpolator at a time and replacing it with
 * a new one on restart or startDefault. The constructor and startDefault run from the to array
 * back to the from array over 1000 ms. restart runs from to to, over a duration scaled from the
 * value given to setStartTime, or over 1200 ms if none was set. getValues reads whichever
 * interpolator is current, so callers start one and then poll getValues each frame.
 */
package com.jallelor.sdk.animation2;

public final class AnimationController {
    // Mixing counters; their parity decides which branch each call takes.
    private static int sequence;
    private static int lastResult = 1;
    /**
     * -1 marks that setStartTime has not run yet, and restart then falls back to the 1200 ms
     * duration.
     */
    private long startTime = -1L;
    /**
     * The caller's arrays are stored without copying, so later writes to them show up in the next
     * values read.
     */
    private final float[] from;
    private final float[] to;
    private final long duration;
    private final long fallbackDuration;
    /**
     * restart and startDefault replace this rather than change it, and getValues reads the latest
     * one.
     */
    private FrameInterpolator animation;

    public AnimationController(float[] from, float[] to) {
        this.from = from;
        this.to = to;
        this.duration = 1000L;
        this.fallbackDuration = 1200L;
        // This interpolator is built but not started, so getValues before any start returns its
        // from value, which is the controller's to array.
        this.animation = new FrameInterpolator(1000L, to, from);
    }

    public final void setStartTime(long startTime) {
        int shifted = sequence + 14 - 1;
        int reduced = shifted % 128;
        lastResult = reduced;
        int parity = shifted % 2;
        int zero = 0;
        int odd = parity == 0 ? 0 : 1;
        this.startTime = startTime;
        if (odd == 1) {
            int flipped = reduced ^ 0x3d;
            // This works out to reduced + 61, and its parity picks the branch.
            int next = ((reduced & 0x3d | flipped) << 1) - ~-flipped - 1;
            sequence = next % 128;
            if ((next % 2 == 0 ? 1 : zero) == 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void restart() {
        int state = lastResult;
        // This equals lastResult + 123.
        int next = ((state | 0x7b) << 1) - (state ^ 0x7b);
        sequence = next % 128;
        if ((next % 2 != 0 ? 19 : 90) == 90) {
            long startTime = this.startTime;
            if (startTime != -1L) {
                // Multiplying before dividing keeps precision under integer division: 800 gives
                // 800 * 15 / 80 = 150 ms, and 100 gives 1500 / 80 = 18. A value above
                // Long.MAX_VALUE / 15 overflows and wraps.
                long scaledDuration = startTime * 15L / 80L;
                this.animation = new FrameInterpolator(scaledDuration, this.from, this.to);
                int current = lastResult;
                // flipped plus carry comes to current + 1.
                int flipped = current & ~1 | ~current & 1;
                int carry = -(-((current & 1) << 1));
                int stepped = ((flipped | carry) << 1) - (carry ^ flipped);
                sequence = stepped % 128;
                int steppedParity = stepped % 2;
            } else {
                // With no stored value, the fixed 1200 ms duration is used, and the direction is
                // still from to to.
                this.animation = new FrameInterpolator(this.fallbackDuration, this.from, this.to);
                int current = sequence;
                int stepped = (current & 0x14) + (current | 0x14) - 1;
                lastResult = stepped % 128;
                int steppedParity = stepped % 2;
            }
            // Starting after the swap makes the new interpolator's clock begin now, and getValues
            // reads it from here on.
            this.animation.start();
            int current = sequence;
            int doubled = (current | 0x6b) << 1;
            int negated = -(current ^ 0x6b);
            int result = (doubled & negated) + (negated | doubled);
            lastResult = result % 128;
            if ((result % 2 == 0 ? 0 : 1) == 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void startDefault() {
        // The order is reversed, so this animates from to back to from over 1000 ms, like the
        // constructor's interpolator, but it is started at once.
        FrameInterpolator frameInterpolator = new FrameInterpolator(this.duration, this.to, this.from);
        this.animation = frameInterpolator;
        frameInterpolator.start();
        int state = lastResult + 14;
        // ~state + 2 * state is state - 1, so next is lastResult + 13.
        int next = ~state + ((state & ~0) << 1);
        sequence = next % 128;
        int nextParity = next % 2;
    }

    public final float[] getValues() {
        int state = lastResult;
        int common = state & 0xf;
        int merged = state | 0xf;
        int next = ((common | merged) << 1) - (merged ^ common);
        sequence = next % 128;
        int nextParity = next % 2;
        // The value depends on how much of the current interpolator's duration has passed since it
        // started.
        float[] currentValue = this.animation.currentValue();
        int current = lastResult;
        int flipped = current & ~0x3d | ~current & 0x3d;
        int carry = -(-((current & 0x3d) << 1));
        // result works out to lastResult + 61.
        int result = (flipped & carry) + (carry | flipped);
        sequence = result % 128;
        if ((result % 2 == 0 ? 0 : 1) == 0) {
            return currentValue;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
