/*
 * Stores a camera facing and an int mode for the getters to return; each call also advances two
 * static counters shared by every instance, and the parity of the new value decides whether the
 * call returns or throws.
 */
package com.jallelor.sdk.camera;

import com.jallelor.sdk.cameray.CameraFacing;

import org.jetbrains.annotations.Nullable;

public final class ExposureState {
    // Rolling counters whose parity decides whether a call goes on or throws.
    private static int stateA;
    private static int stateB = 1;
    private int mode;
    @Nullable
    private CameraFacing camera;

    public final void configure(@Nullable CameraFacing cameraFacing, int i) {
        // Starting from stateB 1, i1 is 54, which is even, so i2 is 93 and nothing throws; an odd
        // i1 throws ArithmeticException after both fields are set.
        int i1 = stateB + 54 - 1;
        stateA = i1 % 128;
        int i2 = i1 % 2 != 0 ? 24 : 93;
        this.camera = cameraFacing;
        this.mode = i;
        if (i2 != 93) {
            try {
                int i3 = 93 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Nullable
    public final CameraFacing getCamera() {
        int i = stateA;
        // i1 is stateA + 88 and i2 is i1 - 1; from stateA 54, i2 is 141, which is odd, so the
        // camera is returned.
        int i1 = (i ^ 0x58) + ((i & 0x58) << 1);
        int i2 = ((i1 | 0xffffffff) << 1) - ~i1;
        int i3 = i2 % 128;
        stateB = i3;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            CameraFacing cameraFacing = this.camera;
            int i4 = i3 & 0x15;
            int i5 = i4 - ~(i3 ^ 0x15 | i4) - 1;
            stateA = i5 % 128;
            int i6 = i5 % 2;
            return cameraFacing;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final int getMode() {
        int i = stateB;
        int i1 = (i ^ 0x11) + ((i & 0x11) << 1);
        int i2 = i1 % 128;
        stateA = i2;
        int i3 = i1 % 2;
        int i4 = this.mode;
        int i5 = i2 & 0x3b;
        // i6 is i2 + 59; from stateB 1, i2 is 18 and i6 is 77, which is odd, so the mode is
        // returned.
        int i6 = ((i2 | 0x3b) & ~i5) - ~-(-(i5 << 1)) - 1;
        stateB = i6 % 128;
        if ((i6 % 2 == 0 ? 15 : 99) != 15) {
            return i4;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
