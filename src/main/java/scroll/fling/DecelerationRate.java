/*
 * Ratio of the natural logs of 0.78 and 0.9, about 2.358, fixed at class load.
 */
package scroll.fling;

public final class DecelerationRate {
    public static final float DECELERATION_RATE = ((float) (Math.log(0.78d) / Math.log(0.9d)));
}
