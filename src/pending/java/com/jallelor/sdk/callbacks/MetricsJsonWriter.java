/*
 * Builds a JSON record of one captured frame, under short keys. putSampleFields writes the frame's
 * metrics through putFaceStats, then the time, state and optional sLux fields. putFaceStats writes
 * the numeric settings directly and most boolean flags as 1.0 or 0.0. It sends each nullable
 * Double through putFiniteDouble, which leaves out values that JSON cannot hold. All three methods
 * read and update the two static counters. At each check, the parity of a counter sum decides
 * whether to continue or run throw null, so the outcome depends on earlier calls in the same
 * process.
 */
package com.jallelor.sdk.callbacks;

import androidx.appcompat.app.d_2;

import com.jallelor.sdk.analysis.CaptureSettings;
import com.jallelor.sdk.analysis.FrameData;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

final class MetricsJsonWriter {
    // Counters that drive the opaque control-flow checks below.
    private static int importSlot;
    /**
     * Starts at 1 while importSlot starts at 0. Both are shared by every call of every method here
     * and always stay within 0 to 127.
     */
    private static int returnSlot = 1;

    // Puts the value only when it is non-null, not NaN and not infinite.
    private static void putFiniteDouble(JSONObject jSONObject, String str, Double d) throws JSONException {
        // The sum below is returnSlot + 103, because the XOR plus the shifted AND is an addition.
        // With returnSlot 1 the sum is 104, which is even, so the body runs; an odd sum goes
        // straight to the throw null at the end.
        int i = returnSlot;
        int i1 = (i & ~0x67 | ~i & 0x67) + ((i & 0x67) << 1);
        int i2 = i1 % 128;
        importSlot = i2;
        int i3 = i1 % 2;
        int i4 = 0;
        if ((i3 != 0 ? 0 : 1) != 0) {
            if ((d != null ? 1 : 0) == 1) {
                // returnSlot becomes importSlot + 29 mod 128. An even result calls isNaN and
                // throws NullPointerException. For example, importSlot 104 gives 133, which is
                // odd, so the NaN test follows.
                int i5 = i2 & 0x1d;
                int i6 = (i2 ^ 0x1d | i5) << 1;
                int i7 = -((i2 | 0x1d) & ~i5);
                int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                returnSlot = i8 % 128;
                if ((i8 % 2 == 0 ? 37 : 52) != 52) {
                    d.isNaN();
                    throw null;
                }
                // NaN and infinities are filtered out because org.json rejects them with
                // JSONException; a value that fails either test is silently left out.
                if ((!d.isNaN() ? 67 : 62) != 62) {
                    int i9 = importSlot;
                    int i10 = i9 & 0x47;
                    // This is importSlot + 71, so 104 becomes 175; an odd result lets the infinity
                    // test run.
                    int i11 = ((i9 ^ 0x47 | i10) << 1) - ((i9 | 0x47) & ~i10);
                    returnSlot = i11 % 128;
                    if ((i11 % 2 != 0 ? 1 : i4) != 1) {
                        d.isInfinite();
                        throw null;
                    }
                    if ((!d.isInfinite() ? 83 : 55) == 83) {
                        // Reached only for a non-null, finite value.
                        jSONObject.put(str, d);
                        int i12 = importSlot + 63;
                        returnSlot = i12 % 128;
                        int i13 = i12 % 2;
                    }
                }
            }
            // This is returnSlot + 3, since ~x + 2x equals x - 1; an even result returns. Trace: a
            // null value leaves returnSlot at 1, giving 4, so it returns. A finite value from the
            // start leaves returnSlot at 39, giving 42, so it also returns.
            int i5 = returnSlot + 4;
            int i6 = ~i5 + ((i5 & ~0) << 1);
            importSlot = i6 % 128;
            if ((i6 % 2 != 0 ? 87 : 5) != 87) {
                return;
            }
            throw null;
        }
        throw null;
    }

    /**
     * The check sum is importSlot + 55. An odd result takes the full path; for example, the
     * starting importSlot of 0 gives 55. An even result takes the shorter path at the bottom,
     * which ends in a throw.
     */
    public static void putSampleFields(JSONObject jSONObject, FrameData frameData) throws JSONException {
        int i = importSlot;
        int i1 = i & 0x37;
        int i2 = ((i ^ 0x37 | i1) << 1) - ((i | 0x37) & ~i1);
        returnSlot = i2 % 128;
        if ((i2 % 2 == 0 ? 81 : 17) != 81) {
            // Face statistics are written first. A throw anywhere later leaves them in the object
            // without the time and state keys.
            putFaceStats(jSONObject, frameData.metrics);
            jSONObject.put("time", frameData.timestamp);
            jSONObject.put("state", frameData.label);
            Float f = frameData.score;
            // sLux is written only when a score is present; otherwise the key is absent rather
            // than null.
            if ((f != null ? 47 : 6) == 47) {
                jSONObject.put("sLux", f);
                int i4 = ((returnSlot) + (7) + (-1) + (-1));
                importSlot = i4 % 128;
                int i3 = i4 % 2;
            }
            int i3 = importSlot;
            // The sum is importSlot + 5. An odd result returns normally; an even result throws
            // NullPointerException after every key has been written.
            int i4 = ((i3 & 6) + (i3 | 6) + (0) + (-1));
            returnSlot = i4 % 128;
            if ((i4 % 2 == 0 ? 96 : 64) == 64) {
                return;
            }
            throw null;
        }
        // In the even-parity path, the same three fields are written and then throw null runs. The
        // caller's JSONObject is left holding everything except sLux.
        putFaceStats(jSONObject, frameData.metrics);
        jSONObject.put("time", frameData.timestamp);
        jSONObject.put("state", frameData.label);
        throw null;
    }

    /**
     * Writes the settings under one- or two-letter keys. Flags become doubles, and the last
     * fourteen optional values go through putFiniteDouble. Each branch also moves the counters, so
     * the key order shown here is the order in which keys are put.
     */
    private static void putFaceStats(JSONObject jSONObject, CaptureSettings captureSettings) throws JSONException {
        new HashMap<>();
        jSONObject.put("F", captureSettings.minLuma);
        jSONObject.put("A", captureSettings.maxLuma);
        jSONObject.put("a", captureSettings.minChroma);
        jSONObject.put("c", captureSettings.maxChroma);
        jSONObject.put("e", captureSettings.edgeWeight);
        jSONObject.put("hMedian", captureSettings.sharpnessScore);
        jSONObject.put("hoMedian", captureSettings.motionScore);
        jSONObject.put("i", captureSettings.noiseLevel);
        // A set flag picks 45, which selects the else branch and writes qi as 1.0; a clear flag
        // writes 0.0.
        int i = captureSettings.useFlash ? 45 : 41;
        // d is the value later written as sl. It stays 1.0 unless sharpen is false, in which case
        // it is reset to 0.0.
        double d = 1.0;
        double d1;
        if (i != 45) {
            int i1 = returnSlot;
            int i2 = i1 & 0x13;
            int i3 = ((i1 | 0x13) & ~i2) + (i2 << 1);
            importSlot = i3 % 128;
            int i4 = i3 % 2;
            d1 = 0.0;
        } else {
            int i1 = returnSlot;
            int i2 = i1 & 0x6f;
            int i3 = i1 ^ 0x6f | i2;
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            int i5 = i4 % 128;
            importSlot = i5;
            int i6 = i4 % 2;
            int i7 = i5 & 0x4d;
            int i8 = ((i5 | 0x4d) & ~i7) + (i7 << 1);
            returnSlot = i8 % 128;
            int i9 = i8 % 2;
            d1 = 1.0;
        }
        jSONObject.put("qi", d1);
        jSONObject.put("n", captureSettings.flashThreshold);
        int i1 = captureSettings.qnEnabled ? 48 : 37;
        int i2 = 14;
        double d2;
        if (i1 != 37) {
            int i3 = returnSlot + 6 - 1;
            int i4 = i3 % 128;
            importSlot = i4;
            d2 = (i3 % 2 != 0 ? 14 : 77) != 77 ? 0.0 : 1.0;
            int i5 = i4 & 0x1f;
            int i6 = ((i4 ^ 0x1f | i5) << 1) - (~i5 & (i4 | 0x1f));
            returnSlot = i6 % 128;
            int i7 = i6 % 2;
        } else {
            int i3 = returnSlot;
            int i4 = ((i3 | 0x73) << 1) - (i3 ^ 0x73);
            importSlot = i4 % 128;
            int i5 = i4 % 2;
            d2 = 0.0;
        }
        jSONObject.put("qn", d2);
        jSONObject.put("s", captureSettings.exposureLevel);
        jSONObject.put("so", captureSettings.exposureRange);
        jSONObject.put("t", captureSettings.gainLimit);
        double d3;
        // 82 means qtEnabled is set; that fails the != test and takes the else branch, so qt is
        // 1.0. A clear flag writes 0.0.
        if ((captureSettings.qtEnabled ? 82 : 95) != 82) {
            int i3 = returnSlot;
            int i4 = (i3 & 0x37) + (i3 | 0x37);
            importSlot = i4 % 128;
            int i5 = i4 % 2;
            d3 = 0.0;
        } else {
            int i3 = importSlot;
            int i4 = (0x2d & ~i3 | i3 & ~0x2d) + ((i3 & 0x2d) << 1);
            returnSlot = i4 % 128;
            int i5 = i4 % 2;
            int i6 = (i3 ^ 0x1d) + ((i3 & 0x1d) << 1);
            returnSlot = i6 % 128;
            int i7 = i6 % 2;
            d3 = 1.0;
        }
        jSONObject.put("qt", d3);
        jSONObject.put("v", captureSettings.focusDistance);
        jSONObject.put("z", captureSettings.focusRange);
        jSONObject.put("vo", captureSettings.shutterSpeed);
        double d4;
        if ((captureSettings.tbEnabled ? 82 : 14) != 82) {
            int i3 = importSlot + 48;
            int i4 = ((i3 | 0xffffffff) << 1) - ~i3;
            returnSlot = i4 % 128;
            int i5 = i4 % 2;
            d4 = 0.0;
        } else {
            int i3 = importSlot;
            int i4 = i3 + 118 - 1;
            returnSlot = i4 % 128;
            d4 = (i4 % 2 == 0 ? 38 : 76) != 38 ? 1.0 : 0.0;
            int i5 = i3 & 0x19;
            int i6 = ((i3 | 0x19) & ~i5) + (i5 << 1);
            returnSlot = i6 % 128;
            int i7 = i6 % 2;
        }
        jSONObject.put("tb", d4);
        double d5;
        // tc, tf and su use a plain if on their flags, each mapping true to 1.0 and false to 0.0.
        if (captureSettings.tcEnabled) {
            int i3 = returnSlot + 116 - 1;
            int i4 = i3 % 128;
            importSlot = i4;
            int i5 = i3 % 2;
            int i6 = (i4 & 0x51) + (i4 | 0x51);
            returnSlot = i6 % 128;
            int i7 = i6 % 2;
            d5 = 1.0;
        } else {
            int i3 = importSlot;
            int i4 = (i3 ^ 0x6c) + ((i3 & 0x6c) << 1);
            int i5 = (i4 & ~0) + (i4 | 0xffffffff);
            returnSlot = i5 % 128;
            int i6 = i5 % 2;
            d5 = 0.0;
        }
        jSONObject.put("tc", d5);
        double d6;
        if (captureSettings.tfEnabled) {
            int i3 = returnSlot;
            int i4 = i3 & 0x37;
            int i5 = ~i4 & (i3 | 0x37);
            int i6 = i4 << 1;
            int i7 = (i5 & i6) + (i6 | i5);
            importSlot = i7 % 128;
            int i8 = i7 % 2;
            int i9 = i3 ^ 0x31;
            int i10 = (i3 & 0x31) << 1;
            int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
            importSlot = i11 % 128;
            int i12 = i11 % 2;
            d6 = 1.0;
        } else {
            int i3 = importSlot;
            int i4 = i3 & 7;
            int i5 = ((i3 ^ 7 | i4) << 1) - ~-((i3 | 7) & ~i4) - 1;
            returnSlot = i5 % 128;
            int i6 = i5 % 2;
            d6 = 0.0;
        }
        jSONObject.put("tf", d6);
        jSONObject.put("sd", captureSettings.denoise);
        double d7;
        // The test is negated here, so the first branch handles a clear flag and writes 0.0.
        if (!captureSettings.suEnabled) {
            int i3 = returnSlot;
            int i4 = i3 & 0x29;
            int i5 = i3 ^ 0x29 | i4;
            int i6 = (i4 & i5) + (i5 | i4);
            importSlot = i6 % 128;
            int i7 = i6 % 2;
            d7 = 0.0;
        } else {
            int i3 = importSlot;
            int i4 = ((i3 | 0x5d) << 1) - (i3 ^ 0x5d);
            returnSlot = i4 % 128;
            int i5 = i4 % 2;
            d7 = 1.0;
        }
        jSONObject.put("su", d7);
        if (captureSettings.sharpen) {
            int i3 = importSlot;
            int i4 = (i3 ^ 0x59 | i3 & 0x59) << 1;
            int i5 = -(~i3 & 0x59 | i3 & ~0x59);
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            int i7 = i6 % 128;
            returnSlot = i7;
            int i8 = i6 % 2;
            int i9 = ((i7 | 0x19) << 1) - (i7 ^ 0x19);
            importSlot = i9 % 128;
            int i10 = i9 % 2;
        } else {
            int i3 = returnSlot;
            int i4 = i3 & 0x73;
            int i5 = (i3 ^ 0x73 | i4) << 1;
            int i6 = -((i3 | 0x73) & ~i4);
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            importSlot = i7 % 128;
            int i8 = i7 % 2;
            d = 0.0;
        }
        jSONObject.put("sl", d);
        jSONObject.put("p", captureSettings.gamma);
        // These Double fields may be null or non-finite, and then their keys are left out
        // entirely, so readers must treat the keys from sa through sf as optional. Each call also
        // advances both counters before the final check.
        putFiniteDouble(jSONObject, "sa", captureSettings.lowLightLevel);
        putFiniteDouble(jSONObject, "sb", captureSettings.highLightLevel);
        putFiniteDouble(jSONObject, "eb", captureSettings.faceSizeMin);
        putFiniteDouble(jSONObject, "mm", captureSettings.faceSizeMax);
        putFiniteDouble(jSONObject, "cs", captureSettings.yawLimit);
        putFiniteDouble(jSONObject, "sm", captureSettings.pitchLimit);
        putFiniteDouble(jSONObject, "cc", captureSettings.rollLimit);
        putFiniteDouble(jSONObject, "st", captureSettings.blinkThreshold);
        putFiniteDouble(jSONObject, "ct", captureSettings.smileThreshold);
        putFiniteDouble(jSONObject, "gc", captureSettings.glareThreshold);
        putFiniteDouble(jSONObject, "wb", captureSettings.occlusionThreshold);
        putFiniteDouble(jSONObject, "dr", captureSettings.livenessScore);
        putFiniteDouble(jSONObject, "ma", captureSettings.spoofScore);
        putFiniteDouble(jSONObject, "sf", captureSettings.timeoutSeconds);
        int i3 = returnSlot;
        // The final parity check runs on a value built from returnSlot. An even result returns; an
        // odd result throws after every key has already been put.
        int i4 = d_2.b((i3 | 0x74) << 1, i3 ^ 0x74, 0, 1);
        importSlot = i4 % 128;
        if ((i4 % 2 != 0 ? 83 : i2) != 83) {
            return;
        }
        throw null;
    }
}
