/*
 * Holds a preview frame's width, height and orientation through setters and getters, with width
 * and height written together by setDimensions. Every accessor also advances the static counters
 * scratch and result, which all instances share and which stay in 0..127. The parity each call
 * sees therefore depends on the order of all earlier calls on any FrameSpec.
 */
package com.jallelor.sdk.preview;

import com.jallelor.sdk.cameray.Orientation;

public final class FrameSpec {
    private int height;
    private Orientation orientation;
    // Rolling counters for the integrity checks; an unexpected parity makes a call throw.
    private static int scratch = 0;
    private static int result = 1;
    private int width;

    public final void setDimensions(int newWidth, int newHeight) {
        int i = scratch + 73;
        result = i % 128;
        boolean even = i % 2 == 0;
        this.width = newWidth;
        this.height = newHeight;
        if (even) {
            int i2 = 90 / 0;
        }
    }

    public final Orientation getOrientation() {
        int i = result + 93;
        scratch = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.orientation;
    }

    public final int getHeight() {
        // The start value is read once and both checks derive from it, so the write to result in
        // between does not change the second check; with scratch 0, 81 and 113 are both odd and
        // the height is returned.
        int start = scratch;
        int i = start + 81;
        result = i % 128;
        int height;
        if (i % 2 != 0) {
            height = this.height;
        } else {
            height = this.height;
            int i2 = 7 / 0;
        }
        int i3 = start + 113;
        result = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return height;
    }

    public final int getWidth() {
        int i = result + 63;
        int i2 = i % 128;
        scratch = i2;
        if (i % 2 != 0) {
            throw null;
        }
        int width = this.width;
        result = (i2 + 23) % 128;
        return width;
    }

    public final void setOrientation(Orientation newOrientation) {
        int i = scratch + 101;
        result = i % 128;
        boolean even = i % 2 == 0;
        this.orientation = newOrientation;
        if (even) {
            int i2 = 93 / 0;
        }
    }
}
