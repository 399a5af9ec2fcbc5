/*
 * Counts frame-rate misses to decide when to stop relying on the current extraction method. Each
 * call asks FrameRateUtils whether the given rate meets the threshold; a pass lowers the violation
 * count and a miss raises it, and the method returns false once the count reaches maxViolations.
 */
package com.ixrerex.core.performance;

import kotlin.ranges.RangesKt;

import com.ixrerex.commons.log.Log;

public final class FrameRateCheck {
    private final int frameRateThreshold;
    private final int maxViolations;
    private int violations;

    public FrameRateCheck(int frameRate, int allowedViolations) {
        this.frameRateThreshold = frameRate;
        this.maxViolations = allowedViolations;
    }

    public final boolean checkFrameRate(int currentFrameRate) {
        if (FrameRateUtils.INSTANCE.checkThresholdForFrameRate(currentFrameRate, this.frameRateThreshold)) {
            Log.v("FrameRateCheck", "Frame Rate is " + currentFrameRate + ", threshold is " + this.frameRateThreshold);
            // Decrease the violation count, kept within 0..maxViolations.
            this.violations = RangesKt.coerceIn(this.violations - 1, 0, this.maxViolations);
            return true;
        }
        Log.w("FrameRateCheck", "Frame Rate is " + currentFrameRate + ", threshold is " + this.frameRateThreshold);
        // With maxViolations 3 and a count of 0, three misses in a row return true, true, then
        // false; a pass in between lowers the count by one. Misses can push the count past
        // maxViolations, and the next pass clamps it back to at most maxViolations. With
        // maxViolations 0 or less, the first miss already returns false.
        int updatedViolations = this.violations + 1;
        this.violations = updatedViolations;
        if (updatedViolations < this.maxViolations) {
            return true;
        }
        Log.w("FrameRateCheck", "Frame Rate below threshold " + this.violations + " times, falling back to other extraction method");
        return false;
    }
}
