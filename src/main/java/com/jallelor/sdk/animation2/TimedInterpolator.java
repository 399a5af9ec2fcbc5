/*
 * Maps wall-clock time since start to a progress value and has a subclass turn it into a T. start
 * records the current time. Until start runs, currentValue returns from; after that it returns
 * interpolate of the elapsed fraction of duration. This class's static counters are separate from
 * those of its subclass.
 */
package com.jallelor.sdk.animation2;

public abstract class TimedInterpolator<T> {
    // Mixing counters; their parity decides which branch each call takes.
    private static int sequence;
    private static int lastResult = 1;
    /**
     * -1 means not started, and start overwrites it with System.currentTimeMillis().
     */
    private long startedAt = -1L;
    private final long duration;
    public final T from;
    public final T to;

    public TimedInterpolator(long duration, T from, T to) {
        this.duration = duration;
        this.from = from;
        this.to = to;
    }

    /**
     * progress is capped at 1, and it falls below 0 only if the clock moves backwards.
     */
    public abstract T interpolate(float progress);

    public final T currentValue() {
        int state = lastResult;
        int shifted = state + 75 - 1;
        // ~shifted + 2 * shifted is shifted - 1, so next is lastResult + 73.
        int next = ~shifted + ((shifted & ~0) << 1);
        sequence = next % 128;
        int nextParity = next % 2;
        if ((startedAt == -1L ? 1 : 0) != 1) {
            // Elapsed time is capped at duration: with a duration of 1000, 250 ms gives 0.25 and
            // 1500 ms gives 1.0. A duration of 0 gives 0f / 0 = NaN.
            T value = interpolate((float) Math.min(System.currentTimeMillis() - startedAt, duration) / duration);
            int current = sequence;
            int sum = ((current | 0x78) << 1) - (current ^ 0x78);
            // stepped works out to sequence + 119.
            int stepped = (sum & ~0) + (sum | 0xffffffff);
            lastResult = stepped % 128;
            if ((stepped % 2 == 0 ? 21 : 96) != 21) {
                return value;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int advanced = ((state | 0x19) << 1) - (state ^ 0x19);
        sequence = advanced % 128;
        int advancedParity = advanced % 2;
        // Before start, the unchanged starting value is returned without calling interpolate.
        T from = this.from;
        int common = state & 0x6d;
        int merged = state ^ 0x6d | common;
        int result = (common ^ merged) + ((merged & common) << 1);
        sequence = result % 128;
        int resultParity = result % 2;
        return from;
    }

    /**
     * Progress counts from this call, so calling start again resets the clock for the same
     * duration.
     */
    public final void start() {
        int state = sequence;
        int next = ((state | 0x2d) << 1) - (state ^ 0x2d);
        lastResult = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            startedAt = System.currentTimeMillis();
            try {
                int trap = 74 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            startedAt = System.currentTimeMillis();
        }
        int current = lastResult;
        int common = current & 0x61;
        int merged = current ^ 0x61 | common;
        // result works out to lastResult + 97.
        int result = (common ^ merged) + ((merged & common) << 1);
        sequence = result % 128;
        int resultParity = result % 2;
    }
}
