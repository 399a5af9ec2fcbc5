/*
 * A static factory that returns a new CameraEnumerator as a CameraFactory on each call, and also
 * advances two private static counters.
 */
package com.jallelor.sdk.cameray;

public final class CameraFactory2 {
    private static int branchCounter;
    private static int branchSelector = 1;

    public static CameraFactory createSettings() {
        CameraEnumerator create = new CameraEnumerator();
        int i = branchSelector + 58 - 1;
        branchCounter = i % 128;
        int i1 = i % 2;
        return create;
    }
}
