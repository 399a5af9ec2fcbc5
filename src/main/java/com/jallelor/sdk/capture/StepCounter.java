/*
 * Tracks a fixed limit, an offset that can only grow, and a pair of x and y scales that start at
 * 1. The offset begins at 0, so setOffset with zero or a negative value leaves it unchanged. Every
 * method also updates static counters shared across all instances.
 */
package com.jallelor.sdk.capture;

public final class StepCounter {
    // Rolling counters advanced by every accessor; an unexpected parity makes the accessor fail.
    private static int tmpImport = 0;
    private static int tmpReturn = 1;
    /**
     * Set once in the constructor and only read back; nothing here checks the offset against it.
     */
    private final int limit;
    private int offset;
    private int scaleX;
    private int scaleY;

    public StepCounter(int limit) {
        this.limit = limit;
        // Both scales default to 1; setScale replaces the pair together without checking for zero
        // or negative values.
        this.scaleX = 1;
        this.scaleY = 1;
    }

    public final void setScale(int scaleX, int scaleY) {
        tmpReturn = (tmpImport + 85) % 128;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        int next = tmpReturn + 69;
        tmpImport = next % 128;
        if (next % 2 != 0) {
            int trap = 6 / 0;
        }
    }

    public final int getLimit() {
        tmpImport = (tmpReturn + 105) % 128;
        int next = tmpImport + 63;
        tmpReturn = next % 128;
        if (next % 2 != 0) {
            return this.limit;
        }
        throw null;
    }

    public final int getOffset() {
        int next = tmpImport + 69;
        tmpReturn = next % 128;
        if (next % 2 != 0) {
            return this.offset;
        }
        int trap = 95 / 0;
        return this.offset;
    }

    public final int getScaleX() {
        tmpReturn = (tmpImport + 81) % 128;
        int next = tmpReturn + 119;
        tmpImport = next % 128;
        if (next % 2 == 0) {
            return this.scaleX;
        }
        throw null;
    }

    public final int getScaleY() {
        int next = tmpReturn + 81;
        tmpImport = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        int after = tmpImport + 93;
        tmpReturn = after % 128;
        if (after % 2 != 0) {
            return this.scaleY;
        }
        int trap = 36 / 0;
        return this.scaleY;
    }

    public final void setOffset(int offset) {
        int start = tmpImport;
        tmpReturn = (start + 29) % 128;
        // The offset only ever moves forward.
        if (offset > this.offset) {
            // Example: with offset 5, setOffset(3) and setOffset(5) leave it at 5, while
            // setOffset(8) makes it 8.
            tmpReturn = (start + 91) % 128;
            this.offset = offset;
            tmpImport = (tmpReturn + 15) % 128;
        }
        int next = tmpReturn + 39;
        tmpImport = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
