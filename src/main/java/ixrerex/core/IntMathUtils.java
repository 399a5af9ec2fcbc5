package ixrerex.core;


public abstract class IntMathUtils {
    /**
     * Keeps i within j..k.
     */
    public static int clamp(int i, int j, int k) {
        return kotlin.ranges.RangesKt.coerceIn(i, j, k);
    }
}
