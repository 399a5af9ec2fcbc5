/*
 * Collects small static helpers for media and I/O code: thin proxies over MediaMetadataRetriever
 * and Os calls, hex encoding, quiet closing, widening int arrays to long arrays, and a byte-prefix
 * test. Each helper stands alone and keeps no state.
 */
package app.media;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.Closeable;
import java.io.FileDescriptor;

public final class ByteUtils {

    /**
     * Static pass-throughs to the platform calls; Os errors surface as ErrnoException instead of
     * being caught.
     */
    public static class MediaDataSourceProxy {
        public static void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, MediaDataSource mediaDataSource) {
            mediaMetadataRetriever.setDataSource(mediaDataSource);
        }
    }

    public static class OsProxy {
        public static void close(FileDescriptor fileDescriptor) throws ErrnoException {
            Os.close(fileDescriptor);
        }

        public static FileDescriptor dup(FileDescriptor fileDescriptor) throws ErrnoException {
            return Os.dup(fileDescriptor);
        }

        /**
         * Returns the resulting file offset; whence is one of the platform SEEK_* constants.
         */
        public static long lseek(FileDescriptor fileDescriptor, long offset, int whence) throws ErrnoException {
            return Os.lseek(fileDescriptor, offset, whence);
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Formatting a negative Byte with %02x adds 256 first, so {0x0A, -1} yields "0aff"; an
            // empty array gives "", and a null array throws NullPointerException.
            sb.append(String.format("%02x", Byte.valueOf(bytes[i])));
        }
        return sb.toString();
    }

    /**
     * Null is ignored; runtime exceptions are rethrown while checked exceptions from close are
     * dropped.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns an int[] as a widened copy, e.g. {1, -2} becomes {1L, -2L}; a long[] is the same
     * array, not a copy; any other type, or null, gives null.
     */
    public static long[] toLongArray(Object value) {
        if (value instanceof int[]) {
            int[] ints = (int[]) value;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = (long) ints[i];
            }
            return longs;
        } else if (value instanceof long[]) {
            return (long[]) value;
        } else {
            return null;
        }
    }

    public static boolean startsWith(byte[] data, byte[] prefix) {
        // A null prefix never matches and an empty prefix always does; a null data array throws
        // NullPointerException once the prefix is non-null.
        if (prefix == null) {
            return false;
        }
        // When data is shorter it cannot start with the prefix; {1, 2} against {1, 2, 3} returns
        // false before any comparison.
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
