package ixrerex.core;

import androidx.appcompat.widget.e0_2;

public abstract class IntMathUtils {
    /**
     * Delegates to e0_2.a with the same arguments.
     */
    public static int clamp(int i, int j, int k) {
        return e0_2.a(i, j, k);
    }
}
