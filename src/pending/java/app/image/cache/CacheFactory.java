package app.image.cache;

import android.content.Context;
import android.graphics.Bitmap;

import imageutils.ImageUtils;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Creates a Cache for a source, backed by the app's cache directory. */
public final class CacheFactory {
  /**
   * Wraps the source in a SourceCache under the app cache directory, creating the directory first
   * if it is absent.
   */
  public static final @NotNull Cache create(@NotNull okio.g source, @NotNull Context context,
      @Nullable Cache.Metadata metadata) {
    Bitmap.Config[] configs = ImageUtils.bitmapConfigs;
    File cacheDir = context.getCacheDir();
    // The mkdirs result is ignored; it returns false when the directory already exists.
    cacheDir.mkdirs();
    return new SourceCache(source, cacheDir, metadata);
  }

}
