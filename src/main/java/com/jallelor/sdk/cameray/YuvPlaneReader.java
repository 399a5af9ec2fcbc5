/*
 * Exposes the planes of a single android.media.Image to FrameSource2 callers as dimensions,
 * strides and byte reads. The constructor looks up each image plane by the ordinal of its
 * FrameSource2.Plane value. It caches the Image.Plane for stride queries and its ByteBuffer for
 * byte reads, and later calls only consult these two maps. Every method also advances two static
 * counters shared by all instances and branches on their parity.
 */
package com.jallelor.sdk.cameray;

import android.media.Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

final class YuvPlaneReader implements FrameSource2 {
    private static int branchCounter;
    private static int branchSelector = 1;
    /**
     * The buffers are held directly. readBytes therefore leaves a buffer's position where its copy
     * ended, while readByte reads by absolute index and leaves the position alone.
     */
    private final Map<FrameSource2.Plane, ByteBuffer> buffers = new HashMap<>();
    private final Image image;
    private final Map<FrameSource2.Plane, Image.Plane> planes = new HashMap<>();

    /**
     * The image must have at least as many planes as Plane has values, or the array lookup throws
     * ArrayIndexOutOfBoundsException. The reader keeps the Image but never closes it.
     */
    public YuvPlaneReader(Image image) {
        this.image = image;
        FrameSource2.Plane[] values = FrameSource2.Plane.values();
        int length = values.length;
        int i;
        int i1;
        // Caches each plane and its buffer, keyed by plane order
        for (int i2 = 0; i2 < length; i2 = (i | i1) + (i & i1)) {
            FrameSource2.Plane plane = values[i2];
            planes.put(plane, image.getPlanes()[plane.ordinal()]);
            buffers.put(plane, image.getPlanes()[plane.ordinal()].getBuffer());
            int i3 = ((i2 ^ 0x13 | i2 & 0x13) << 1) - ~-(~i2 & 0x13 | i2 & ~0x13) - 1;
            i = i3 & ~0x11;
            // i3 equals i2 + 19, and the loop update (i | i1) + (i & i1) equals i3 - 18, so the
            // index moves by one. For example, index 0 gives 19, then 1.
            i1 = i3 | 0xffffffee;
        }
    }

    @Override
    public final int getWidth() {
        int i = branchCounter;
        int i1 = i & 0x17;
        int i2 = ((i ^ 0x17 | i1) << 1) - ((i | 0x17) & ~i1);
        branchSelector = i2 % 128;
        // i2 equals branchCounter + 23, and an odd value returns the image width. A counter of 0
        // gives 23, so the width is returned.
        if ((i2 % 2 == 0 ? 47 : 4) == 4) {
            return this.image.getWidth();
        }
        this.image.getWidth();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final int getHeight() {
        int i = branchCounter;
        int i1 = (i & 0x65) + (i | 0x65);
        branchSelector = i1 % 128;
        if ((i1 % 2 == 0 ? 24 : 31) != 24) {
            int height = this.image.getHeight();
            int i2 = branchCounter;
            int i3 = (i2 ^ 0x1b) + ((i2 & 0x1b) << 1);
            branchSelector = i3 % 128;
            if ((i3 % 2 == 0 ? 45 : 8) != 45) {
                return height;
            }
            try {
                int i4 = 8 / 0;
                return height;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.image.getHeight();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final int getPixelStride2(FrameSource2.Plane plane) {
        int i = branchCounter + 68 - 1;
        branchSelector = i % 128;
        int i1 = i % 2;
        // Pixel stride is the byte distance between neighbouring samples in one row of this plane.
        // A null plane finds no map entry, and the call then throws NullPointerException.
        int pixelStride = this.planes.get(plane).getPixelStride();
        int i2 = branchSelector;
        int i3 = i2 & 0x43;
        int i4 = (i2 ^ 0x43 | i3) << 1;
        int i5 = -((i2 | 0x43) & ~i3);
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        branchCounter = i6 % 128;
        int i7 = i6 % 2;
        return pixelStride;
    }

    @Override
    public final int getRowStride(FrameSource2.Plane plane) {
        int i = branchSelector;
        int i1 = ((i | 0x1e) << 1) - (i ^ 0x1e);
        int i2 = (i1 & ~0) + (i1 | 0xffffffff);
        branchCounter = i2 % 128;
        int i3 = i2 % 2 != 0 ? 0 : 1;
        Image.Plane imagePlane = this.planes.get(plane);
        if (i3 != 0) {
            // Row stride is the byte distance from the start of one row to the next, and padding
            // can make it larger than width times pixel stride.
            return imagePlane.getRowStride();
        }
        imagePlane.getRowStride();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final byte readByte(FrameSource2.Plane plane, int i) {
        int i1 = branchCounter;
        int i2 = i1 & ~0x7b | ~i1 & 0x7b;
        int i3 = (i1 & 0x7b) << 1;
        int i4 = (i2 & i3) + (i3 | i2);
        branchSelector = i4 % 128;
        int i5 = i4 % 2;
        // i is a byte offset into the plane's buffer and must lie below its limit. This absolute
        // read does not move the buffer position.
        byte value = this.buffers.get(plane).get(i);
        int i6 = branchSelector + 96 - 1;
        branchCounter = i6 % 128;
        int i7 = i6 % 2;
        return value;
    }

    @Override
    public final void readBytes(FrameSource2.Plane plane, int i, byte[] bArr, int i2, int i3) {
        int i4 = branchSelector;
        int i5 = i4 & 0x4d;
        int i6 = (i4 ^ 0x4d | i5) << 1;
        int i7 = -((i4 | 0x4d) & ~i5);
        int i8 = (i6 & i7) + (i7 | i6);
        branchCounter = i8 % 128;
        if ((i8 % 2 != 0 ? 1 : 0) != 1) {
            // The shared buffer's position is set to i, then i3 bytes are copied into bArr
            // starting at i2, which leaves the position at i + i3. A position past the limit
            // throws IllegalArgumentException, and fewer than i3 remaining bytes throws
            // BufferUnderflowException.
            ByteBuffer byteBuffer = this.buffers.get(plane);
            ((Buffer) byteBuffer).position(i);
            byteBuffer.get(bArr, i2, i3);
        } else {
            ByteBuffer byteBuffer2 = this.buffers.get(plane);
            ((Buffer) byteBuffer2).position(i);
            byteBuffer2.get(bArr, i2, i3);
            try {
                int i9 = 15 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
