package ixrerex.core;

import android.support.v4.media.a_2;

public abstract class StringIndexHelper {
    /**
     * Delegates to a_2.i with the same arguments.
     */
    public static int indexOf(String string, int i, int j) {
        return a_2.i(string, i, j);
    }
}
