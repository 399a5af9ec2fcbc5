/*
 * Converts camera values (boxed integers, floats and numeric strings) to Double, reads the first
 * advertised focal length from CameraCharacteristics, and resizes a Rect about its middle. Each
 * method also adds a constant to one of two shared static counters and stores the sum modulo 128.
 * The parity of that sum decides whether the method returns or throws, so the outcome of a call
 * depends on which calls came before it. Strings containing a slash go to RationalParser, and
 * other strings go to Double.valueOf.
 */
package com.jallelor.sdk.cameray;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;


import com.jallelor.sdk.util.RationalParser;

public final class CameraValueConverter {
    // Opaque counters updated on every call; their parity picks between the working path and a deliberate failure.
    private static int nextState;
    /**
     * Because it starts at 1, a first integerToDouble or getFocalLength call computes an even
     * value (18 and 52) and returns normally.
     */
    private static int currentState = 1;

    public static Double integerToDouble(Integer num) {
        int i = currentState;
        // These bit steps reduce to currentState + 17, which gives 18 when currentState is 1. An
        // odd result skips to the throw null at the end, which raises NullPointerException.
        int i1 = i & 0x11;
        int i2 = (i ^ 0x11 | i1) << 1;
        int i3 = -(~i1 & (i | 0x11));
        int i4 = (i2 & i3) + (i2 | i3);
        nextState = i4 % 128;
        if ((i4 % 2 != 0 ? 11 : 7) == 7) {
            int i5 = 0;
            if ((num == null ? 0 : 1) != 0) {
                Double valueOf;
                try {
                    valueOf = (double) num.intValue();
                } catch (NumberFormatException unused) {
                    return null;
                }
                // This is currentState + 71: an even sum returns the converted value, and an odd
                // sum throws NullPointerException.
                int i6 = currentState;
                int i7 = i6 & 0x47;
                int i8 = (i6 ^ 0x47 | i7) << 1;
                int i9 = -((i6 | 0x47) & ~i7);
                int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
                nextState = i10 % 128;
                if ((i10 % 2 == 0 ? 1 : i5) == 1) {
                    return valueOf;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // A null num reaches this point, where currentState + 77 is computed (78 for 1). An
            // even value returns null; an odd value runs 98 / 0, which throws ArithmeticException.
            int i6 = (i ^ 0x4d) + ((i & 0x4d) << 1);
            nextState = i6 % 128;
            if ((i6 % 2 != 0 ? 95 : 25) != 25) {
                try {
                    int i7 = 98 / 0;
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static Float getFocalLength(CameraCharacteristics cameraCharacteristics) {
        int i = currentState;
        // This reduces to currentState + 51. When even (52 for the initial 1), it reads the lens
        // focal lengths; when odd, it reads them and then throws NullPointerException.
        int i1 = i & 0x33;
        int i2 = (i | 0x33) & ~i1;
        int i3 = i1 << 1;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        nextState = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
            float[] fArr2 = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
            // When the key has no value, the array is null. Both counters then advance (nextState
            // + 33, then that sum + 91) and null is returned.
            if ((fArr2 == null ? 0 : 1) != 1) {
                int i5 = nextState;
                int b = ((i5 | 0x22) << 1) - (i5 ^ 0x22) + 0 - 1;
                int i6 = b % 128;
                currentState = i6;
                int i7 = b % 2;
                int i8 = (i6 & 0x5b) - ~-(-(i6 | 0x5b)) - 1;
                nextState = i8 % 128;
                int i9 = i8 % 2;
                return null;
            }
            // Only the first entry is used, so an empty array throws
            // ArrayIndexOutOfBoundsException.
            Float valueOf = Float.valueOf(fArr2[0]);
            // This reduces to currentState + 15: an even value returns the focal length, and an
            // odd value throws ArithmeticException from 50 / 0.
            int i5 = currentState;
            int i6 = i5 ^ 0xf;
            int i7 = -(-((i5 & 0xf) << 1));
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            nextState = i8 % 128;
            if ((i8 % 2 != 0 ? 75 : 64) != 64) {
                try {
                    int i9 = 50 / 0;
                    return valueOf;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return valueOf;
        }
        float[] fArr = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Returns a rect with the same centre, its width and height divided by d.
    public static Rect scaleRect(Rect rect, Double d) {
        int width = rect.width();
        // The casts truncate. A null d throws NullPointerException on unboxing. A d of 0 makes the
        // quotient Infinity, which the cast turns into Integer.MAX_VALUE.
        int scaledWidth = (int) (width / d.doubleValue());
        int height = rect.height();
        int scaledHeight = (int) (height / d.doubleValue());
        int left = rect.left;
        int i2 = -scaledWidth;
        int i3 = width & i2;
        // This reduces to (width - scaledWidth) / 2 in integer division, and the next steps add it
        // to left. For example, rect (0,0,100,50) with d 2 gives scaledWidth 50 and newLeft 25.
        int i4 = -(-((((width | i2) & ~i3) - ~(i3 << 1) - 1) / 2));
        int i5 = left | i4;
        int newLeft = (i5 << 1) - (~(i4 & left) & i5);
        int top = rect.top;
        int i7 = -scaledHeight;
        int i8 = height & i7;
        int i9 = (height ^ i7 | i8) << 1;
        int i10 = -((i7 | height) & ~i8);
        // Height gets the same treatment, with (height - scaledHeight) / 2 added to top. In the
        // example, 12.5 truncates to 12, so newTop is 12 and the result's centre sits half a pixel
        // above the original.
        int i11 = ((i9 & i10) + (i10 | i9)) / 2;
        int newTop = (~i11 & top | ~top & i11) - ~-(-((top & i11) << 1)) - 1;
        // Right and bottom are newLeft + scaledWidth and newTop + scaledHeight, which gives
        // (25,12,75,37) in the example.
        Rect rect2 = new Rect(newLeft, newTop, (newLeft & scaledWidth) + (scaledWidth | newLeft),
                (~scaledHeight & newTop | ~newTop & scaledHeight) + ((scaledHeight & newTop) << 1));
        int i13 = nextState;
        // This is nextState + 9. When it is even, 12 / 0 throws ArithmeticException instead of
        // returning rect2; with nextState still 0, the sum is 9 and rect2 is returned.
        int i14 = ((i13 | 9) << 1) - (i13 ^ 9);
        currentState = i14 % 128;
        if ((i14 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i15 = 12 / 0;
                return rect2;
            } catch (Throwable th) {
                throw th;
            }
        }
        return rect2;
    }

    public static Double floatToDouble(Float f) {
        int i = nextState;
        int i1 = i & 0x63;
        int i2 = 1;
        // This reduces to nextState + 99 and is stored as currentState before the null check, so
        // both branches advance it.
        int i3 = ((i ^ 0x63 | i1) << 1) - ~-((i | 0x63) & ~i1) - 1;
        int i4 = i3 % 128;
        currentState = i4;
        int i5 = i3 % 2;
        if ((f == null ? 1 : 0) != 1) {
            Double valueOf;
            try {
                valueOf = (double) f.floatValue();
            } catch (NumberFormatException unused) {
                return null;
            }
            // Together with the next step this equals currentState + 101: an even value returns,
            // and an odd one throws NullPointerException. For example, nextState 0 gives
            // currentState 99 and a sum of 200, which returns.
            int i6 = currentState + 103
                    - 1;
            int i7 = ((i6 | 0xffffffff) << 1) - ~i6;
            nextState = i7 % 128;
            if ((i7 % 2 == 0 ? 0 : i2) == 0) {
                return valueOf;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        // A null f only advances nextState, twice, and returns null.
        int i6 = (i4 ^ 0x53 | i4 & 0x53) << 1;
        int i7 = -(i4 & ~0x53 | ~i4 & 0x53);
        int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
        nextState = i8 % 128;
        int i9 = i8 % 2;
        int i10 = (i4 & 0x19) + (i4 | 0x19);
        nextState = i10 % 128;
        int i11 = i10 % 2;
        return null;
    }

    public static Double parseToDouble(String str) {
        int i = nextState;
        int i1 = (i ^ 0x18) + ((i & 0x18) << 1);
        // This reduces to nextState + 23. An odd value (23 when nextState is 0) continues, and an
        // even value throws NullPointerException at the end.
        int i2 = ((i1 | 0xffffffff) << 1) - ~i1;
        int i3 = i2 % 128;
        currentState = i3;
        if ((i2 % 2 == 0 ? 98 : 15) == 15) {
            if ((str == null ? 30 : 20) != 20) {
                int i4 = i3 & 0x6f;
                int i5 = -(-(i3 ^ 0x6f | i4));
                int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
                int i7 = i6 % 128;
                nextState = i7;
                int i8 = i6 % 2;
                int i9 = i7 | 0x3d;
                int i10 = i9 << 1;
                int i11 = -(~(i7 & 0x3d) & i9);
                int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
                currentState = i12 % 128;
                int i13 = i12 % 2;
                return null;
            }
            // A slash sends the whole string to RationalParser, and its result is returned as is.
            if (str.contains("/")) {
                Double parse = new RationalParser().parse(str);
                int i4 = nextState;
                int i5 = (i4 ^ 0x17) + ((i4 & 0x17) << 1);
                currentState = i5 % 128;
                int i6 = i5 % 2;
                return parse;
            }
            Double valueOf;
            try {
                // Double.valueOf accepts forms such as "2.5" and "1e3" and ignores surrounding
                // whitespace. Any other text raises NumberFormatException, and the method returns
                // null.
                valueOf = Double.valueOf(str);
            } catch (NumberFormatException unused) {
                return null;
            }
            int i4 = nextState;
            // This is nextState + 103: an odd value returns the parsed number, and an even one
            // throws NullPointerException.
            int i5 = ((i4 | 0x67) << 1) - (i4 ^ 0x67);
            currentState = i5 % 128;
            if ((i5 % 2 == 0 ? 0 : 1) == 1) {
                return valueOf;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
