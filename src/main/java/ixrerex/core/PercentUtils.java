/*
 * Converts a fraction to a whole percent, truncating toward zero: 0.456 gives 45.
 */
package ixrerex.core;

public abstract class PercentUtils {
    public static final int toPercent(double d) {
        return (int) (d * 100.0d);
    }
}
