package app.image.cache;

import imageutils.ImageUtils;

import java.io.Closeable;
import java.io.IOException;

import okio.FileSystem;
import okio.Path;
import okio.b0_2;
import okio.w_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A {@link Cache} whose data is read from a file.
 *
 * @param path the path to the file that contains the data of the cache.
 * @param fileSystem the filesystem that holds this file
 * @param closeable a closeable to close if the cache is closed
 */
public final class FileCache extends Cache {

  /**
   * Guarded by this object's lock; once set, getSource always throws.
   */
  public boolean closed;
  public @Nullable b0_2 sink;

  public final @NotNull Path path;
  public final @NotNull FileSystem fileSystem;
  @Nullable
  public final String name;
  @Nullable
  public final Closeable closeable;
  @Nullable
  public final Metadata metadata;

  public FileCache(@NotNull Path path, @NotNull FileSystem fileSystem, @Nullable String name,
      @Nullable Closeable closeable) {
    this.path = path;
    this.fileSystem = fileSystem;
    this.name = name;
    this.closeable = closeable;
    // This constructor always leaves metadata null, so getMetadata returns null.
    this.metadata = null;
  }

  @Override
  public final synchronized @NotNull okio.g getSource() throws IOException {
    if (closed) {
      throw new IllegalStateException("closed".toString());
    }

    // The first opened source is kept, so repeated calls return the same object instead of
    // reopening the file.
    b0_2 buffered = this.sink;
    if (buffered != null) {
      return buffered;
    }
    okio.g opened = w_2.b(this.fileSystem.l(this.path));
    this.sink = (b0_2) opened;
    return opened;
  }

  @Override
  @Nullable
  public final Metadata getMetadata() {
    return this.metadata;
  }

  @Override
  public final synchronized void close() {
    // closed is set before anything is closed, and the stored sink field is not cleared.
    this.closed = true;
    b0_2 buffered = this.sink;
    if (buffered != null) {
      ImageUtils.closeQuietly(buffered);
    }

    // The extra closeable is closed after the source, even when there is no source.
    Closeable closeable = this.closeable;
    if (closeable != null) {
      ImageUtils.closeQuietly(closeable);
    }
  }
}
