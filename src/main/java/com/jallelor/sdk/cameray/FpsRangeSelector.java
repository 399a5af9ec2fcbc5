package com.jallelor.sdk.cameray;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

public final class FpsRangeSelector {

    // Some devices report FPS ranges scaled by 1000, so the target follows the reported units.
    private static int clampFps(int fps, int maxFps) {
        return fps > 1000 ? 30000 : 30;
    }

    // An exact match on the upper bound wins; otherwise a range below the target is preferred
    // over one above it, and among those the closest upper bound is taken.
    private static Range<Integer> findBestRange(Range<Integer>[] ranges, int maxFps) {
        // Stays null only when the array is empty.
        Range<Integer> best = null;
        int length = ranges.length;
        int index = 0;
        while (index < length) {
            Range<Integer> range = ranges[index];
            int upper = range.getUpper().intValue();
            if (upper == maxFps) {
                return range;
            }
            if (best == null) {
                best = range;
            } else {
                int bestUpper = best.getUpper().intValue();
                // A range above the target never replaces a current best that is below it, even if
                // it is closer.
                if (!(upper > maxFps && bestUpper < maxFps)) {
                    if ((upper < maxFps && bestUpper > maxFps)
                            || Math.abs(maxFps - upper) < Math.abs(maxFps - bestUpper)) {
                        best = range;
                    }
                }
            }
            index++;
        }
        return best;
    }

    public static Range<Integer> selectFpsRange(CameraCharacteristics cameraCharacteristics) {
        Range<Integer>[] fpsRanges = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        // The first range's lower bound decides the units: a lower bound of 15000 gives a target
        // upper bound of 30000, while 15 gives 30. An empty array fails here before any search.
        return findBestRange(fpsRanges, clampFps(fpsRanges[0].getLower().intValue(), 30));
    }
}
