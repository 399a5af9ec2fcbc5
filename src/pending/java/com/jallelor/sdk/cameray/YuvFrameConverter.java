/*
 * Copies a camera image's luma plane and half-resolution chroma planes into packed arrays when
 * constructed, and records a time. It then serves that data as a full-colour ARGB bitmap, a
 * greyscale thumbnail, or a contiguous planar or semi-planar byte buffer. Every method also
 * updates the two static counters, which choose branches, so calls on any instance shift the paths
 * that other instances take. Before building a buffer, readFrameBytes invokes a method loaded by
 * reflection and cached in a shared map, and it rethrows any failure unchecked through
 * sneakyThrow.
 */
package com.jallelor.sdk.cameray;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.Image;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;


import com.jallelor.sdk.core.CodecFormat;
import com.jallelor.sdk.core.DynamicLoader;
import com.jallelor.sdk.capture.SensorSample;
import com.jallelor.sdk.utils.Base64Util;
import com.jallelor.sdk.utils.Clock2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class YuvFrameConverter implements FrameSource {
    // Counters that pick between the working and the decoy branch of each method.
    private static int toggleCounter;
    /**
     * Both counters stay in 0 to 127 because every update is a non-negative sum taken modulo 128.
     */
    private static int toggleState = 1;
    private final List<SensorSample> samples = new ArrayList<>();
    private final int width;
    private final int height;
    /**
     * Luma is packed at exactly width bytes per row with no padding, and each chroma array holds
     * one byte per 2x2 pixel block.
     */
    private final byte[] yData;
    private final byte[] uData;
    private final byte[] vData;
    private final long timestamp;

    /**
     * All plane copying happens in the private constructor, so the Image is read only once, during
     * construction.
     */
    public YuvFrameConverter(Image image) {
        this(new YuvPlaneReader(image));
    }

    private YuvFrameConverter(FrameSource2 frameSource2) {
        this.width = frameSource2.getWidth();
        this.height = frameSource2.getHeight();
        this.yData = new byte[this.width * this.height];
        // rowStride is really the write offset into yData and grows by width per row, while the
        // read offset uses the plane's own row stride, so any padding at the end of a row is
        // dropped; with width 640 and a plane row stride of 704, row 2 is read from 1408 and
        // written at 1280.
        int rowStride = 0;

        for (int y = 0; y < this.height; y++) {
            FrameSource2.Plane yPlane = FrameSource2.Plane.Y;
            frameSource2.readBytes(yPlane, y * frameSource2.getRowStride(yPlane), this.yData, rowStride, this.width);
            rowStride += this.width;
        }

        FrameSource2.Plane uPlane = FrameSource2.Plane.U;
        // U and V offsets are both computed from the U plane's strides; with pixelStride 2,
        // rowLength 640, x 3 and y 1, the byte read is at 640 + 6 = 646.
        final int pixelStride = frameSource2.getPixelStride2(uPlane);
        final int rowLength = frameSource2.getRowStride(uPlane);
        // For 640x480, yData holds 307200 bytes and each chroma array holds 76800, which matches
        // the 320x240 grid the loop below fills.
        this.uData = new byte[this.yData.length / 4];
        this.vData = new byte[this.yData.length / 4];
        final int halfWidth = this.width / 2;
        final int halfHeight = this.height / 2;

        int outOff = 0;
        int y = 0;
        while (y < halfHeight) {
            for (int x = 0; x < halfWidth; x++) {
                this.uData[outOff] = frameSource2.readByte(FrameSource2.Plane.U, y * rowLength + x * pixelStride);
                this.vData[outOff] = frameSource2.readByte(FrameSource2.Plane.V, y * rowLength + x * pixelStride);

                outOff++;
            }
            y++;
        }
        // The time is taken after copying finishes, not when the image was captured.
        this.timestamp = Clock2.INSTANCE.now();
    }

    private byte[] nv21() {
        int state = toggleState;
        int next = state + 125;
        toggleCounter = next % 128;
        boolean bl = next % 2 != 0;
        byte[] nv21;
        int outOff;
        int k;

        if (bl) {
            k = 1;

            outOff = this.width * this.height;
            nv21 = new byte[((int) (outOff / 1.5f))];
            System.arraycopy(this.yData, k, nv21, k, this.yData.length);
        } else {
            k = 0;

            outOff = this.width * this.height;
            nv21 = new byte[((int) (outOff * 1.5f))];
            System.arraycopy(this.yData, k, nv21, k, this.yData.length);
        }

        // Interleaves the chroma planes after the luma plane.
        while (k < this.uData.length) {
            // When step is odd, each chroma index writes a U byte followed by its V byte; for
            // 640x480 these pairs fill offsets 307200 through 460799.
            int counter = toggleCounter;
            int step = counter + 29;
            toggleState = step % 128;
            if (step % 2 != 0) {
                nv21[outOff] = this.uData[k];
                nv21[outOff + 1] = this.vData[k];
                k++;
                outOff += 2;
            } else {
                nv21[outOff] = this.uData[k];
                nv21[outOff + 21] = this.vData[k];
                k += 106;
                outOff += 48;
            }
            toggleState = (counter + 19) % 128;
        }
        int state2 = toggleState;
        // mixed works out to state2 + 7; for example, state2 5 gives (5 ^ 8) + 0 - 1 = 12.
        int mixed = ((state2 ^ 8) + ((state2 & 8) << 1) + (0) - (1));
        toggleCounter = mixed % 128;
        return nv21;
    }

    /**
     * Lays out all Y bytes, then all U bytes, then all V bytes; for 640x480, U starts at 307200, V
     * at 384000, and the buffer is 460800 bytes.
     */
    private byte[] i420() {
        int i5 = toggleCounter + 33;
        toggleState = i5 % 128;
        int ySize = this.width * this.height;
        byte[] i420 = new byte[((int) (ySize * 1.5f))];
        System.arraycopy(this.yData, 0, i420, 0, this.yData.length);
        System.arraycopy(this.uData, 0, i420, ySize, this.uData.length);
        System.arraycopy(this.vData, 0, i420, ySize + this.uData.length, this.vData.length);
        int i8 = toggleCounter + 87;
        toggleState = i8 % 128;
        if (!(i8 % 2 == 0)) {
            return i420;
        }
        throw null;
    }

    @Override
    public final Bitmap getBitmap() {
        int next = toggleState + 81;
        toggleCounter = next % 128;
        float f;
        int[] array;
        int outIndex;
        if (next % 2 == 0) {
            // f is the chroma row width, so pixelOff = x/2 + floor(y/2) * f; with width 640, x 5
            // and y 3, this is 2.5 + 320 = 322.5, truncated to 322.
            f = this.width / 2.0f;
            array = new int[this.yData.length];
            outIndex = 0;
        } else {
            f = this.width - 1.0f;
            array = new int[this.yData.length];
            outIndex = 1;
        }
        int y = 0;
        int rowStart = 0;
        while (y <= this.height - 1) {
            toggleCounter = (toggleState + 33) % 128;
            int yIndex = rowStart;
            int x = 0;
            while (true) {
                if (x > this.width - 1) {
                    rowStart += this.width;
                    y++;
                    toggleState = (toggleCounter + 111) % 128;
                    break;
                }
                toggleCounter = (toggleState + 59) % 128;
                int pixelOff = (int) (x / 2.0f + (int) (y / 2.0f) * f);

                // Luma is offset by 16 before conversion, and each chroma value is centred around
                // 128 by the constants below.
                int luma = Base64Util.clamp((this.yData[yIndex] & 0xFF) - 16);
                int u = this.uData[pixelOff] & 0xFF;
                int v = this.vData[pixelOff] & 0xFF;

                // The coefficients are fixed-point values scaled by 1024 or 131072, and each
                // constant cancels a chroma value of 128; 128 * 1436 / 1024 is 179.5, so a V of
                // 128 gives r equal to luma, and 128 * 1814 / 1024 rounds to 227.
                int r = luma + v * 1436 / 1024 - 179;
                int g = luma - 46549 * u / 131072 + 44 - v * 93604 / 131072 + 91;
                int b = luma + u * 1814 / 1024 - 227;

                array[outIndex] = Color.rgb(Base64Util.clamp(r), Base64Util.clamp(g), Base64Util.clamp(b));
                yIndex++;
                x++;
                toggleCounter = (toggleState + 33) % 128;
                outIndex++;
            }
        }
        // Pixels are stored in row order, width per row, which matches the stride createBitmap
        // assumes for this array.
        Bitmap bitmap = Bitmap.createBitmap(array, this.width, this.height, Bitmap.Config.ARGB_8888);
        toggleState = (toggleCounter + 125) % 128;
        return bitmap;
    }

    @Override
    public final byte[] readFrameBytes(int format) {
        try {
            int next = toggleCounter + 119;
            toggleState = next % 128;
            if (next % 2 == 0) {
                CodecFormat codecFormat = CodecFormat.AND1;
                try {
                    Object[] args = {codecFormat};
                    Map<Integer, Object> cache = DynamicLoader.methodCache;
                    // The Method is stored in DynamicLoader.methodCache under a fixed key, so
                    // after the first lookup, later calls reuse it without loading the class
                    // again.
                    Object method = cache.get(795424930);
                    if (method == null) {
                        int start = 31 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        char key = (char) (14712 - TextUtils.getTrimmedLength(""));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) DynamicLoader.loadClass(start, key,
                                158 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getMethod("if", CodecFormat.class);
                        cache.put(795424930, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by its target in
                    // InvocationTargetException, so the cause is unwrapped so that callers see the
                    // original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Always throws ArithmeticException.
                int divisionTrap = 94 / 0;
            } else {
                CodecFormat codecFormat = CodecFormat.AND1;
                try {
                    Object[] args = {codecFormat};
                    Map<Integer, Object> cache = DynamicLoader.methodCache;
                    Object method = cache.get(795424930);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass(30 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (View.resolveSizeAndState(0, 0, 0) + 14712),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 158))
                                .getMethod("if", CodecFormat.class);
                        cache.put(795424930, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Planar YUV 4:2:0
            if (format == 19) {
                byte[] frameBytes = i420();
                int check = toggleCounter + 15;
                toggleState = check % 128;
                if (check % 2 != 0) {
                    return frameBytes;
                }
                throw null;
            }
            // Semi-planar YUV 4:2:0
            if (format == 21 || format == 2130706688) {
                byte[] frameBytes = nv21();
                int check = toggleState + 53;
                toggleCounter = check % 128;
                if (check % 2 == 0) {
                    return frameBytes;
                }
                throw null;
            }
            // Any other format value is rejected; this exception passes through the outer catch
            // and is rethrown unchanged.
            throw new IllegalArgumentException("Unsupported codec format ".concat(String.valueOf(format)));
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and writing it as a throw statement satisfies the
            // compiler's need for the method to end.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Bitmap getThumbnail(final int factor) {
        int next = toggleCounter + 63;
        int state = next % 128;
        toggleState = state;
        // For 640x480 with factor 4, this gives 160x120 = 19200 pixels, and each output row starts
        // 640 * 4 = 2560 luma bytes after the previous one.
        int[] pixels = new int[this.yData.length / (factor * factor)];
        toggleCounter = (state + 41) % 128;
        int y = 0;
        int rowStart = 0;
        int outIndex = 0;
        while (true) {
            int height = this.height;
            if (y > height - factor) {
                Bitmap bitmap = Bitmap.createBitmap(pixels, this.width / factor, height / factor, Bitmap.Config.ARGB_8888);
                int check = toggleCounter + 67;
                toggleState = check % 128;
                if (check % 2 != 0) {
                    return bitmap;
                }
                throw null;
            }
            int counter = toggleCounter;
            int step = counter + 23;
            toggleState = step % 128;
            int x = step % 2 == 0 ? 1 : 0;
            toggleState = (counter + 65) % 128;
            int yIndex = rowStart;
            while (true) {
                if (x > this.width - factor) {
                    rowStart += this.width * factor;
                    y += factor;
                    toggleCounter = (toggleState + 27) % 128;
                    break;
                }
                toggleCounter = (toggleState + 23) % 128;
                int luma = Base64Util.clamp((this.yData[yIndex] & 0xFF) - 16);
                // nextIndex equals outIndex + 1; for example, outIndex 5 gives (5 ^ 2) + 0 - 1 =
                // 6.
                int nextIndex = ((outIndex ^ 2) + ((outIndex & 2) << 1) + (0) - (1));
                // Equal red, green and blue channels make the pixel grey at the offset luma level.
                pixels[outIndex] = Color.rgb(luma, luma, luma);
                yIndex += factor;
                x += factor;
                toggleCounter = (toggleState + 81) % 128;
                outIndex = nextIndex;
            }
        }
    }

    @Override
    public final long getTimestamp() {
        // Returns the time recorded at the end of construction.
        int i3 = toggleState + 61;
        toggleCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return this.timestamp;
        }
        throw null;
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original throwable, whether checked
     * or not, propagates without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
