/*
 * Groups the header parsers, byte array pool, bitmap pool and content resolver given to the
 * constructor into final fields.
 */
package image.decode;

import android.content.ContentResolver;

import bitmap.BitmapPool;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import logging.Logger;

public final class ImageHeaderRegistry {

    public static final Logger   EMPTY_ARRAY_POOL     = new Logger();
    public final        Logger   arrayPool;
    public final        ByteArrayPool byteArrayPool;
    public final        BitmapPool    bitmapPool;
    public final        ContentResolver   contentResolver;
    public final        List<ImageHeaderParser>   parsers;

    public ImageHeaderRegistry(List<ImageHeaderParser> parsers, ByteArrayPool byteArrayPool, BitmapPool bitmapPool, ContentResolver contentResolver) {
        // arrayPool takes no constructor argument, so every instance gets the one shared static
        // Logger.
        Logger defaultLogger = EMPTY_ARRAY_POOL;
        this.arrayPool = defaultLogger;
        this.byteArrayPool = byteArrayPool;
        this.bitmapPool = bitmapPool;
        this.contentResolver = contentResolver;
        // The list is stored as given, not copied.
        this.parsers = parsers;
    }
}
