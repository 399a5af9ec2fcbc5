/*
 * Interpolates float arrays element by element between the from and to arrays held by
 * TimedInterpolator. TimedInterpolator.currentValue computes the progress and calls interpolate,
 * which passes it to blend. blend allocates a fresh array of from's length and fills each slot
 * linearly. Two static counters private to this class change on every call, and their parity
 * selects the branches.
 */
package com.jallelor.sdk.animation2;

public final class FrameInterpolator extends TimedInterpolator<float[]> {
    // Mixing counters; their parity decides which branch each call takes.
    private static int sequence;
    private static int lastResult = 1;

    public FrameInterpolator(long duration, float[] from, float[] to) {
        super(duration, from, to);
    }

    /**
     * A new array is returned on each call, so callers may keep it. to must be at least as long as
     * from, or indexing it throws ArrayIndexOutOfBoundsException.
     */
    private float[] blend(float progress) {
        int state = sequence;
        int common = state & 0x57;
        int one = 1;
        int doubled = (state ^ 0x57 | common) << 1;
        int negated = -((state | 0x57) & ~common);
        // This works out to sequence + 87.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        int reduced = next % 128;
        lastResult = reduced;
        int nextParity = next % 2;
        int length = from.length;
        float[] values = new float[length];
        int flipped = reduced & ~0x47 | ~reduced & 0x47;
        int carry = (reduced & 0x47) << 1;
        // This works out to reduced + 71.
        int stepped = ((flipped | carry) << 1) - (carry ^ flipped);
        sequence = stepped % 128;
        int steppedParity = stepped % 2;
        int index = 0;
        while (true) {
            // 68 means elements remain, and once index reaches length the filled array is
            // returned.
            if ((index < length ? 68 : 56) != 68) {
                int last = lastResult;
                int sum = ((last | 0x6a) << 1) - (last ^ 0x6a);
                int adjusted = ((sum | 0xffffffff) << 1) - ~sum;
                sequence = adjusted % 128;
                if ((adjusted % 2 == 0 ? 0 : one) != 0) {
                    try {
                        int trap = 34 / 0;
                        return values;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return values;
            }
            int current = sequence;
            int flippedBits = current ^ 0x11;
            // mixed is sequence + 17, and odd parity takes the linear branch.
            int mixed = ((current & 0x11 | flippedBits) << 1) - flippedBits;
            lastResult = mixed % 128;
            if ((mixed % 2 == 0 ? 0 : 1) != 0) {
                // For example, start 2, target 10 and progress 0.25 give (10 - 2) * 0.25 + 2 = 4.
                float start = from[index];
                // Element runs linearly from the start value to the target with the progress.
                values[index] = (to[index] - start) * progress + start;
                int indexFlip = index ^ 0x60;
                int indexDoubled = (index & 0x60 | indexFlip) << 1;
                int indexNegated = -indexFlip;
                int indexSum = (indexDoubled ^ indexNegated) + ((indexDoubled & indexNegated) << 1);
                int indexShifted = ((indexSum | 0xffffffa2) << 1) - (indexSum ^ 0xffffffa2);
                // The steps on index net to index + 1: plus 96, minus 94, then minus 1.
                index = (indexShifted & ~0) + (indexShifted | 0xffffffff);
            } else {
                float start = from[index];
                values[index] = start / (progress % (to[index] + start));
                int indexMasked = index & ~0x31;
                int indexSum = ((index | 0xffffffce) & ~indexMasked) + (indexMasked << 1);
                int indexCommon = indexSum & 0x74;
                index = ((indexSum | 0x74) & ~indexCommon) + (indexCommon << 1);
            }
            // This adds to the local copy read from sequence, so lastResult becomes that value +
            // 105.
            current += 105;
            lastResult = current % 128;
            int loopParity = current % 2;
        }
    }

    @Override
    public final float[] interpolate(float progress) {
        int state = sequence;
        int flipped = state & ~0x27 | ~state & 0x27;
        int carry = -(-((state & 0x27) << 1));
        int next = ((flipped | carry) << 1) - (carry ^ flipped);
        lastResult = next % 128;
        int nextParity = next % 2;
        // All per-element work happens in blend, and interpolate only updates counters around it.
        float[] values = blend(progress);
        int current = sequence;
        int common = current & 0x33;
        int merged = current ^ 0x33 | common;
        // result is current + 51, because common plus merged equals (current & 0x33) + (current |
        // 0x33).
        int result = (common ^ merged) + ((merged & common) << 1);
        lastResult = result % 128;
        if ((result % 2 == 0 ? 0 : 1) == 1) {
            return values;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
