/*
 * Holds one immutable record of a start time, a timestamp and a supplementary flag, with value
 * equality. equals, hashCode and toString all use the same three fields, so two records built from
 * equal arguments compare equal and hash alike. Every method except the constructor also advances
 * two static counters. Those counters are shared by all instances, so a call on any object changes
 * the state that later calls on other objects read.
 */
package com.jallelor.sdk.capture;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HeldFrameData {
    // Rolling counters advanced by every accessor; an unexpected parity makes the accessor fail.
    private static int tmpImport = 0;
    private static int tmpReturn = 1;
    private final boolean isSupplementary;
    private final long startTimeFPS;
    private final long timestamp;

    public HeldFrameData(long startTimeFPS, long timestamp, boolean isSupplementary) {
        this.startTimeFPS = startTimeFPS;
        this.timestamp = timestamp;
        this.isSupplementary = isSupplementary;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        int start = tmpReturn;
        // Each update takes its sum modulo 128, so both counters stay within 0 to 127; from the
        // initial tmpReturn of 1, current becomes 116.
        int current = (start + 115) % 128;
        tmpImport = current;
        if (this == obj) {
            tmpReturn = (current + 77) % 128;
            int next = tmpReturn + 23;
            tmpImport = next % 128;
            if (next % 2 == 0) {
                return true;
            }
            throw null;
        }
        // Fields are compared in the order startTimeFPS, timestamp, isSupplementary, and the first
        // difference decides the result.
        if (obj instanceof HeldFrameData) {
            HeldFrameData heldFrameData = (HeldFrameData) obj;
            if (this.startTimeFPS != heldFrameData.startTimeFPS) {
                int next = current + 87;
                tmpReturn = next % 128;
                // Like the other mismatch branches, this one returns a fixed false; the parity is
                // only recorded.
                boolean result = next % 2 == 0;
                tmpReturn = (current + 51) % 128;
                return false;
            }
            if (this.timestamp != heldFrameData.timestamp) {
                tmpImport = (start + 91) % 128;
                return false;
            }
            if (this.isSupplementary != heldFrameData.isSupplementary) {
                tmpReturn = (current + 97) % 128;
                int next = tmpReturn + 75;
                tmpImport = next % 128;
                if (next % 2 == 0) {
                    return false;
                }
                throw null;
            }
            int next = current + 45;
            tmpReturn = next % 128;
            if (next % 2 == 0) {
                int trap = 36 / 0;
            }
            return true;
        }
        // Reached for null and for any object that is not a HeldFrameData.
        tmpReturn = (current + 29) % 128;
        int next = tmpReturn + 7;
        tmpImport = next % 128;
        if (next % 2 == 0) {
            return false;
        }
        throw null;
    }

    public final long getStartTimeFPS() {
        int start = tmpReturn;
        tmpImport = (start + 111) % 128;
        long j = this.startTimeFPS;
        tmpImport = (start + 113) % 128;
        return j;
    }

    public final boolean isSupplementary() {
        int start = tmpImport;
        tmpReturn = (start + 71) % 128;
        boolean z = this.isSupplementary;
        int next = start + 49;
        tmpReturn = next % 128;
        if (next % 2 == 0) {
            int trap = 63 / 0;
        }
        return z;
    }

    public final long getTimestamp() {
        int start = tmpReturn;
        tmpImport = (start + 7) % 128;
        long j = this.timestamp;
        int next = start + 9;
        tmpImport = next % 128;
        if (next % 2 == 0) {
            return j;
        }
        throw null;
    }

    @Override
    public final int hashCode() {
        tmpReturn = (tmpImport + 13) % 128;
        // Folds the three fields with multiplier 31; for startTimeFPS 1, timestamp 2 and a true
        // flag this gives (1 * 31 + 2) * 31 + 1 = 1024.
        int hashCode = ((Long.hashCode(this.startTimeFPS) * 31) + Long.hashCode(this.timestamp)) * 31 + (this.isSupplementary ? 1 : 0);
        tmpImport = (tmpReturn + 117) % 128;
        return hashCode;
    }

    @Override
    @NotNull
    public final String toString() {
        // For those same values the text reads HeldFrameData(startTimeFPS=1, timestamp=2,
        // isSupplementary=true).
        String str = "HeldFrameData(startTimeFPS=" + this.startTimeFPS + ", timestamp=" + this.timestamp + ", isSupplementary=" + this.isSupplementary + ')';
        tmpReturn = (tmpImport + 117) % 128;
        return str;
    }
}
