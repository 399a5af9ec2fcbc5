/*
 * Holds a SurfaceListener and a public index, and gives final methods that each pass that index to
 * one setter of the listener, leaving dispatch to subclasses. Each method first advances one or
 * both of the shared static counters, bytesProduct and totalBytes, by a fixed constant modulo 128.
 * In most methods the parity of the new sum then chooses between two paths. The counters are
 * static, so all instances share them, and the path a call takes depends on the order of every
 * earlier call in the process.
 */
package com.jallelor.sdk.gl;

import com.jallelor.sdk.blur.SurfaceListener;

public abstract class FlowOwner {
    // Counters driven by the branch arithmetic in every method
    private static int bytesProduct;
    /**
     * Starts at 1 while bytesProduct starts at 0. Both stay in 0..127, because each update is a
     * non-negative sum taken % 128.
     */
    private static int totalBytes = 1;

    private SurfaceListener target;
    /**
     * This value is forwarded to every setter. It is public, so callers may change it between
     * calls.
     */
    public int index;

    public FlowOwner(SurfaceListener target) {
        this.target = target;
    }

    /**
     * Left to subclasses; nothing in this class calls it.
     */
    public abstract void dispatch();

    public final void runExtends() {
        int i = bytesProduct;
        int i1 = i ^ 0x53;
        int i2 = -(-((i & 0x53) << 1));
        // The steps compute bytesProduct + 83: the xor holds the bits without carries, the shifted
        // and holds the carries, and ((a|b)<<1)-(a^b) adds them. Starting from 0 this gives 83,
        // which is odd, so the first branch runs.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        totalBytes = i3 % 128;
        if ((i3 % 2 == 0 ? 67 : 7) != 67) {
            this.target.setLimit(this.index);
            int i4 = totalBytes;
            int i5 = i4 & 5;
            int i6 = (i4 | 5) & ~i5;
            int i7 = -(-(i5 << 1));
            // This is totalBytes + 5. From 83 it gives 88, which is even, so the method returns
            // after one setLimit call.
            int i8 = (i6 ^ i7) + ((i6 & i7) << 1);
            bytesProduct = i8 % 128;
            if ((i8 % 2 != 0 ? 31 : 34) == 34) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.target.setLimit(this.index);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void runSwitch() {
        int i = totalBytes;
        int i1 = i & 0x57;
        int i2 = 1;
        // This equals totalBytes + 87, since ~(-x) is x - 1 and the two masked parts of x share no
        // bits. From the initial 1 it gives 88, which is even and takes the first branch.
        int i3 = i1 - ~-(-(i ^ 0x57 | i1)) - 1;
        bytesProduct = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) == 0) {
            this.target.setIndex(this.index);
            int i4 = bytesProduct;
            // Adds 31: 88 becomes 119, which is odd and selects the early return.
            int i5 = (i4 ^ 0x1f) + ((i4 & 0x1f) << 1);
            totalBytes = i5 % 128;
            if ((i5 % 2 != 0 ? 0 : i2) == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.target.setIndex(this.index);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void runDefault() {
        int i = bytesProduct;
        int i1 = i & 0x6b;
        // This works out to i | 0x6b, so the sum below is bytesProduct + 107.
        int i2 = i ^ 0x6b | i1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        totalBytes = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 0) {
            this.target.setQuality(this.index);
            // The extra terms cancel, leaving totalBytes + 99.
            int i4 = ((totalBytes) + (99) + (1) + (0) - (1));
            bytesProduct = i4 % 128;
            if ((i4 % 2 != 0 ? 57 : 46) != 57) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.target.setQuality(this.index);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void runStatic() {
        int i = bytesProduct;
        int i1 = i & ~0xd | ~i & 0xd;
        int i2 = (i & 0xd) << 1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        totalBytes = i3 % 128;
        int i4 = i3 % 2;
        // setStride runs before any parity test.
        this.target.setStride(this.index);
        int i5 = bytesProduct;
        // Reads bytesProduct again rather than the new totalBytes, and overwrites totalBytes with
        // bytesProduct + 35. An odd result returns.
        int i6 = (i5 ^ 0x23) + ((i5 & 0x23) << 1);
        totalBytes = i6 % 128;
        if ((i6 % 2 == 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void runReturn() {
        int i = bytesProduct;
        int i1 = i & 0x21;
        int i2 = -(-(i ^ 0x21 | i1));
        // i1 is a subset of i2, so this equals i1 + i2, which is bytesProduct + 33.
        int i3 = (i1 & i2) + (i2 | i1);
        totalBytes = i3 % 128;
        int i4 = i3 % 2;
        this.target.setCount(this.index);
        int i5 = totalBytes + 10;
        // (i5 | -1) is -1, so this is i5 - 1, giving totalBytes + 9 in all.
        int i6 = ((i5 | 0xffffffff) << 1) - ~i5;
        bytesProduct = i6 % 128;
        if ((i6 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void runBoolean() {
        int i = bytesProduct;
        int i1 = i & 0xd;
        int i2 = i1 + (i ^ 0xd | i1);
        totalBytes = i2 % 128;
        int i3 = i2 % 2;
        // setRotation runs with no branch. totalBytes ends as bytesProduct + 43, replacing the +
        // 13 stored above.
        this.target.setRotation(this.index);
        int i4 = bytesProduct;
        int i5 = i4 & 0x2b;
        int i6 = (i4 | 0x2b) & ~i5;
        int i7 = i5 << 1;
        int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
        totalBytes = i8 % 128;
        int i9 = i8 % 2;
    }

    public final void runPrivate() {
        int i = bytesProduct;
        int i1 = i & 0x31;
        int i2 = i1 + (i ^ 0x31 | i1);
        totalBytes = i2 % 128;
        int i3 = i2 % 2;
        this.target.setAlpha(this.index);
        int i4 = totalBytes;
        // This is totalBytes + 117, where totalBytes was just set to bytesProduct + 49.
        int i5 = ((i4 | 0x75) << 1) - (i4 ^ 0x75);
        bytesProduct = i5 % 128;
        int i6 = i5 % 2;
    }

    public final void runContinue() {
        int i = bytesProduct;
        int i1 = ((i | 0x43) << 1) - (i ^ 0x43);
        totalBytes = i1 % 128;
        // The sum is bytesProduct + 67. Both branches call setDelay, and an odd sum returns right
        // after it.
        if ((i1 % 2 == 0 ? 34 : 3) != 34) {
            this.target.setDelay(this.index);
        } else {
            this.target.setDelay(this.index);
            try {
                int i2 = 84 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final void runAbstract() {
        int i = totalBytes;
        // (i & c) + (i | c) equals i + c, so this is totalBytes + 23. An even sum takes the first
        // branch.
        int i1 = (i & 0x17) + (i | 0x17);
        bytesProduct = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 1;
        if ((i2 != 0 ? 0 : 1) != 0) {
            this.target.setOrientation(this.index);
        } else {
            this.target.setOrientation(this.index);
            try {
                int i4 = 65 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i4 = bytesProduct;
        // This is bytesProduct + 87, and an odd result returns.
        int i5 = (i4 & ~0x57 | ~i4 & 0x57) + ((i4 & 0x57) << 1);
        totalBytes = i5 % 128;
        if ((i5 % 2 == 0 ? 0 : i3) != 0) {
            return;
        }
        try {
            int i6 = 93 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void runFinally() {
        int i = bytesProduct;
        int i1 = i & 0x27;
        int i2 = (i | 0x27) & ~i1;
        int i3 = -(-(i1 << 1));
        int i4 = (i2 & i3) + (i2 | i3);
        totalBytes = i4 % 128;
        int i5 = i4 % 2;
        this.target.setLevel(this.index);
        int i6 = bytesProduct + 41 - 1;
        // ~0 has all bits set and (x | -1) is -1, so this is i6 - 1. totalBytes becomes
        // bytesProduct + 39, the same value the first step stored.
        int i7 = (i6 & ~0) + (i6 | 0xffffffff);
        totalBytes = i7 % 128;
        int i8 = i7 % 2;
    }

    public final void runPackage() {
        int i = bytesProduct;
        int i1 = i & 0x71;
        int i2 = 1;
        // This is i xor 0x71 plus the doubled common bits, that is bytesProduct + 113. An odd sum
        // takes the first branch.
        int i3 = ((i | 0x71) & ~i1) + (i1 << 1);
        totalBytes = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) == 1) {
            this.target.setPreset(this.index);
            int i4 = totalBytes;
            int i5 = (i4 & 0x62) + (i4 | 0x62);
            // ~x + 2x is x - 1, so bytesProduct becomes totalBytes + 97.
            int i6 = ~i5 + ((i5 & ~0) << 1);
            bytesProduct = i6 % 128;
            if ((i6 % 2 == 0 ? 0 : i2) == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.target.setPreset(this.index);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void runThrows() {
        int i = bytesProduct + 74;
        // ~i + 2i is i - 1, giving bytesProduct + 73. The step below overwrites it with
        // bytesProduct + 51, and an odd value there returns.
        int i1 = ~i + ((i & ~0) << 1);
        totalBytes = i1 % 128;
        int i2 = i1 % 2;
        this.target.setTimeout(this.index);
        int i3 = bytesProduct;
        int i4 = i3 & 0x33;
        int i5 = i3 ^ 0x33 | i4;
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        totalBytes = i6 % 128;
        if ((i6 % 2 == 0 ? 32 : 53) != 32) {
            return;
        }
        try {
            int i7 = 88 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void runTransient() {
        int i = totalBytes;
        // This stores totalBytes + 35 into bytesProduct, then bytesProduct + 111 goes back into
        // totalBytes. An odd final sum returns normally.
        int i1 = (i & ~0x23 | ~i & 0x23) + ((i & 0x23) << 1);
        bytesProduct = i1 % 128;
        int i2 = i1 % 2;
        this.target.setStyle(this.index);
        int i3 = bytesProduct;
        int i4 = i3 & 0x6f;
        int i5 = (i3 | 0x6f) & ~i4;
        int i6 = i4 << 1;
        int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
        totalBytes = i7 % 128;
        if ((i7 % 2 != 0 ? 0 : 1) != 0) {
            try {
                int i8 = 42 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final int getIndex() {
        int i = bytesProduct;
        int i1 = i ^ 0x63;
        int i2 = -(-((i & 0x63) << 1));
        int i3 = (i1 & i2) + (i1 | i2);
        totalBytes = i3 % 128;
        int i4 = i3 % 2;
        int value = this.index;
        // Reuses the bytesProduct read at entry, so totalBytes ends as that value + 53, replacing
        // the + 99 just stored. The index is returned as read.
        int i5 = (i ^ 0x35) + ((i & 0x35) << 1);
        totalBytes = i5 % 128;
        int i6 = i5 % 2;
        return value;
    }

    public boolean isActive() {
        int i = totalBytes;
        int i1 = i & 0x57;
        int i2 = i | 0x57;
        // This is totalBytes + 87, and z is true exactly when that sum is odd, i.e. when
        // totalBytes is even. For example, 1 gives 88 and so false.
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        bytesProduct = i3 % 128;
        boolean z;
        if (i3 % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        // Recomputed from the same totalBytes read as + 39, replacing the value just stored. Its
        // parity picks a branch but leaves z unchanged.
        int i4 = ((i | 0x27) << 1) - (i ^ 0x27);
        bytesProduct = i4 % 128;
        if ((i4 % 2 != 0 ? 61 : 33) != 33) {
            try {
                int i5 = 48 / 0;
                return z;
            } catch (Throwable th) {
                throw th;
            }
        }
        return z;
    }
}
