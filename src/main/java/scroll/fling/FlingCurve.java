/*
 * Precomputes a 101-entry table at class load and uses it to map a normalized input in 0..1 to a
 * curve value and a local slope. The static block solves one cubic for each sample by bisection
 * and stores the matching value of a second cubic at the same parameter. computeFling reads two
 * neighbouring entries, takes their slope and returns it with a distance the helper g builds from
 * the input, the segment start, that slope and the start entry. FlingResult is an immutable value
 * pair with value-based equality.
 */
package scroll.fling;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlingCurve {

    @NotNull
    public static final FlingCurve INSTANCE = new FlingCurve();

    /**
     * Entry i holds the curve value for input i/100; it is filled once in the static block and
     * only read afterwards.
     */
    @NotNull
    public static final float[] splineTable = new float[101];

    public static final class FlingResult {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        public FlingResult(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder builder = android.support.v4.media.a_2.q("FlingResult(distanceCoefficient=");
            builder.append(this.distanceCoefficient);
            builder.append(", velocityCoefficient=");
            return android.support.v4.media.a_2.n(builder, this.velocityCoefficient, ')');
        }

        @Override
        public final int hashCode() {
            // Consistent with equals, which uses Float.compare, so NaN equals NaN and 0.0 differs
            // from -0.0.
            return Float.hashCode(this.velocityCoefficient) + Float.hashCode(this.distanceCoefficient) * 31;
        }

        @Override
        public final boolean equals(@Nullable Object any) {
            if (this == any) {
                return true;
            }
            if (!(any instanceof FlingResult)) {
                return false;
            }
            FlingResult flingResult = (FlingResult) any;
            return Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
        }
    }

    @NotNull
    public final FlingResult computeFling(float duration) {
        // Truncates toward zero: duration 0.257 gives index 25; any duration of 1.0 or more gives
        // 100 or more and skips the lookup.
        int index = (int) (100 * duration);
        float velocity = 0.0f;
        float distance = 1.0f;
        // At or past the end the result is distance 1 with velocity 0.
        if (index < 100) {
            float start = index / 100.0f;
            int nextIndex = index + 1;
            float startValue = splineTable[index];
            // Slope between entries index and index+1; the divisor is about 0.01, so e.g. entries
            // 0.40 and 0.41 give a velocity of about 1.0.
            velocity = (splineTable[nextIndex] - startValue) / ((nextIndex / 100.0f) - start);
            distance = android.support.v4.media.a_2.g(duration, start, velocity, startValue);
        }
        return new FlingResult(distance, velocity);
    }

    static {
        // Bisects the curve parameter for each sample; the lower bounds carry over between samples
        // and the inverse table only supplies the last entry.
        float[] inverseTable = new float[101];
        float distanceLow = 0.0f;
        float velocityLow = 0.0f;
        for (int i = 0; i < 100; i++) {
            // alpha runs from 0.00 to 0.99 in steps of 0.01.
            float alpha = i / 100.0f;
            float distanceHigh = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            while (true) {
                // Midpoint of the current bracket; the bracket halves each pass until the curve
                // value is within 1e-5 of alpha.
                t = ((distanceHigh - distanceLow) / 2.0f) + distanceLow;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                cube = t * t * t;
                // Cubic in Bernstein form with control values 0, 0.175, 0.35 and 1, which rise, so
                // the curve climbs monotonically on [0,1] and bisection converges; e.g. t = 0.5
                // gives weight 0.75, cube 0.125 and value 0.321875.
                float value = ((t * 0.35000002f) + (oneMinusT * 0.175f)) * weight + cube;
                if (Math.abs(value - alpha) < 1e-05) {
                    break;
                }
                if (value > alpha) {
                    distanceHigh = t;
                } else {
                    distanceLow = t;
                }
            }
            // The same t on a second cubic with control values 0, 0.5, 1 and 1; t = 0.5 gives
            // 0.6875.
            splineTable[i] = ((oneMinusT * 0.5f) + t) * weight + cube;
            float velocityHigh = 1.0f;
            float s;
            float oneMinusS;
            float velocityWeight;
            float velocityCube;
            while (true) {
                // Reverse direction: solves the second cubic for alpha and evaluates the first
                // cubic at that s.
                s = ((velocityHigh - velocityLow) / 2.0f) + velocityLow;
                oneMinusS = 1.0f - s;
                velocityWeight = s * 3.0f * oneMinusS;
                velocityCube = s * s * s;
                float value = ((oneMinusS * 0.5f) + s) * velocityWeight + velocityCube;
                if (Math.abs(value - alpha) < 1e-05) {
                    break;
                }
                if (value > alpha) {
                    velocityHigh = s;
                } else {
                    velocityLow = s;
                }
            }
            inverseTable[i] = ((s * 0.35000002f) + (oneMinusS * 0.175f)) * velocityWeight + velocityCube;
        }
        // Both cubics reach exactly 1 at parameter 1, so the endpoint is set directly instead of
        // being bisected.
        inverseTable[100] = 1.0f;
        splineTable[100] = inverseTable[100];
    }
}
