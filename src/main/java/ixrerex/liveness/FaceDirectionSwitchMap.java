/*
 * Sets case 1 at index 0 and case 2 at index 1 of a table sized to FaceDistance.values(); each
 * catch guards only the read of FaceDistance.NEAR, and at least two constants are needed.
 */
package ixrerex.liveness;

// Maps FaceDistance ordinals to switch case labels.
public abstract class FaceDirectionSwitchMap {
    public static final int[] $SwitchMap$ixrerex$liveness$FaceDistance;

    static {
        int[] map = new int[FaceDistance.values().length];
        try {
            FaceDistance distance = FaceDistance.NEAR;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FaceDistance distance = FaceDistance.NEAR;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ixrerex$liveness$FaceDistance = map;
    }
}
