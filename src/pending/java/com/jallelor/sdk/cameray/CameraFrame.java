/*
 * Wraps one camera frame of width-by-height luma bytes followed by an interleaved chroma plane
 * half that size, and serves it as a FrameSource. getBitmap converts the whole frame to ARGB
 * colour, and getThumbnail samples only luma into a smaller grey bitmap. readFrameBytes first runs
 * a reflectively resolved static call, then rearranges the chroma bytes to suit the requested
 * codec format. The timestamp is taken once at construction, and every method reads the same byte
 * array.
 */
package com.jallelor.sdk.cameray;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.jallelor.sdk.core.CodecFormat;
import com.jallelor.sdk.core.ReflectionCache;
import com.jallelor.sdk.capture.SensorSample;
import com.jallelor.sdk.utils.Base64Util;
import com.jallelor.sdk.utils.Clock2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CameraFrame implements FrameSource {
    private final byte[] data;
    private final int width;
    private final int height;
    private final long timestamp;
    private final List<SensorSample> listeners = new ArrayList<>();

    public CameraFrame(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        // The array is kept by reference, so later changes made by the caller show up in every
        // conversion.
        this.data = data;
        timestamp = Clock2.INSTANCE.now();
    }

    // Copies the luma plane and swaps every byte pair of the interleaved chroma plane.
    private static byte[] reorderBytes(byte[] source) {
        // Luma size is recovered from a total of 1.5 times width times height; for a 4x2 frame, 12
        // bytes give 8 luma bytes and halfLen 4, so bytes 8-9 and 10-11 are swapped.
        int outIdx = (int) (source.length / 1.5);
        int halfLen = outIdx / 2;
        byte[] result = new byte[source.length];
        System.arraycopy(source, 0, result, 0, outIdx);

        for (int i = outIdx; i < outIdx + halfLen; i += 2) {
            result[i] = source[i + 1];
            result[i + 1] = source[i];
        }

        return result;
    }

    // Copies the luma plane and splits the interleaved chroma plane into two planar blocks.
    private static byte[] deinterleaveBytes(byte[] source) {
        int lumaSize = (int) (source.length / 1.5);
        int step = lumaSize / 4;
        byte[] result = new byte[source.length];
        System.arraycopy(source, 0, result, 0, lumaSize);

        // For the same 4x2 frame, lumaSize is 8 and step is 2: source bytes 9 and 11 land at 8 and
        // 9, while bytes 8 and 10 land at 10 and 11, so the odd chroma bytes form the first block.
        for (int i = 0; i < step; i++) {
            int sourceIndex = lumaSize + i * 2;
            result[lumaSize + step + i] = source[sourceIndex];
            result[lumaSize + i] = source[sourceIndex + 1];
        }

        return result;
    }

    @Override
    public final Bitmap getBitmap() {
        // Half the width is the number of chroma pairs in one chroma row.
        float halfWidth = width / 2.0F;
        int lumaSize = width * height;
        int[] pixels = new int[lumaSize];
        int rowStart = 0;
        int pixel = 0;

        for (int row = 0; row <= height - 1; row++) {
            int offset = rowStart;
            for (int col = 0; col <= width - 1; col++) {
                int y = Base64Util.clamp((data[offset] & 0xff) - 16);
                // Offset of the chroma pair shared by a 2x2 block of luma samples
                int chroma = (int) (col / 2.0F + (int) (row / 2.0F) * halfWidth) << 1;
                // For width 8, row 3 and col 5, chroma is 2.5 plus 1*4, truncated to 6 and shifted
                // to 12, so the pair sits at lumaSize+12 and +13; the even byte is read as v and
                // the odd byte as u.
                int u = data[lumaSize + chroma + 1] & 0xff;
                int v = data[chroma + lumaSize] & 0xff;
                // Coefficients are fixed-point fractions over 1024 or 131072, and the constants
                // fold in the chroma centre of 128; for example, 128*1436/1024 is about 179.
                pixels[pixel++] = Color.rgb(
                        Base64Util.clamp(y + v * 1436 / 1024 - 179),
                        Base64Util.clamp(y - 46549 * u / 131072 - v * 93604 / 131072 + 135),
                        Base64Util.clamp(y + u * 1814 / 1024 - 227));
                offset++;
            }
            rowStart += width;
        }

        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public final byte[] readFrameBytes(int codecFormat) {
        try {
            CodecFormat format = CodecFormat.AND1;
            try {
                Object[] args = {format};
                // The resolved Method is cached under a fixed key, so the reflective lookup runs
                // again only while the cache lacks that key.
                Map<Integer, Object> cache = ReflectionCache.methods;
                Object method = cache.get(795424930);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass(31, (char) 14712, 158))
                            .getMethod("if", CodecFormat.class);
                    cache.put(795424930, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invocation wraps failures, so the underlying cause is thrown when
                // present; this call must finish before any bytes are returned.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Format 19 takes the planar split, 21 and 2130706688 take the byte-pair swap, and any
            // other value fails with IllegalArgumentException.
            if (codecFormat != 19) {
                if (codecFormat != 21 && codecFormat != 2130706688) {
                    throw new IllegalArgumentException(
                            "Unsupported codec format ".concat(String.valueOf(codecFormat)));
                }
                return reorderBytes(data);
            }

            return deinterleaveBytes(data);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow as it was thrown.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Bitmap getThumbnail(int density) {
        // density must be non-zero; a 640x480 frame with density 4 gives 160x120 = 19200 pixels.
        int[] pixels = new int[width * height / (density * density)];
        int rowStart = 0;
        int pixel = 0;

        // Samples every density-th luma value as a grey pixel
        for (int row = 0; row <= height - density; row += density) {
            int offset = rowStart;
            for (int col = 0; col <= width - density; col += density) {
                int luma = Base64Util.clamp((data[offset] & 0xff) - 16);
                pixels[pixel++] = Color.rgb(luma, luma, luma);
                offset += density;
            }
            rowStart += width * density;
        }

        return Bitmap.createBitmap(pixels, width / density, height / density, Bitmap.Config.ARGB_8888);
    }

    @Override
    public final long getTimestamp() {
        // The value was read from Clock2 when the object was built.
        return timestamp;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates; the RuntimeException
        // return type lets callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }
}
