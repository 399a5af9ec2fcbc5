package app.image.cache;

import java.io.Closeable;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Cache is a low level storage api for large values.
 *
 * @see FileCache
 */
public abstract class Cache implements Closeable {

  /**
   * FileCache returns the same source on every call and throws once closed.
   */
  public @NotNull abstract okio.BufferedSource getSource() throws IOException;

  public @Nullable abstract Metadata getMetadata();

  /** Holds some additional metadata for the [Cache]. */
  public abstract static class Metadata {

  }
}
