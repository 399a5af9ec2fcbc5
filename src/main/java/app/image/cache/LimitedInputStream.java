/*
 * Wraps an InputStream so that available() reports a fixed large count until a read returns -1,
 * and 0 after that. Every read overload passes its result through onBytesRead, and only that
 * method changes remaining. skip and close go straight to the wrapped stream.
 */
package app.image.cache;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

/** Reports a large number of available bytes until the wrapped stream reaches its end. */
public final class LimitedInputStream extends InputStream {

  public final @NotNull InputStream source;
  public int remaining;

  public LimitedInputStream(@NotNull InputStream source) {
    this.source = source;
    // 1073741824 is 2^30. Bytes read never reduce this count; only the end of the stream sets it
    // to zero.
    remaining = 1073741824;
  }

  @Override public final int available() {
    return remaining;
  }

  @Override public final void close() throws IOException {
    source.close();
  }

  /**
   * Returns its argument unchanged. A read of 0 bytes leaves remaining as it is.
   */
  public final int onBytesRead(int bytesRead) {
    if (bytesRead == -1) {
      remaining = 0;
    }
    return bytesRead;
  }

  @Override public final int read() throws IOException {
    int read = source.read();
    onBytesRead(read);
    return read;
  }

  @Override public final int read(@NotNull byte[] bytes) throws IOException {
    int read = source.read(bytes);
    onBytesRead(read);
    return read;
  }

  @Override public final int read(@NotNull byte[] bytes, int offset, int length) throws IOException {
    int read = source.read(bytes, offset, length);
    onBytesRead(read);
    return read;
  }

  /**
   * Skipping past the end does not zero remaining, because skip never reports -1.
   */
  @Override public final long skip(long n) throws IOException {
    return source.skip(n);
  }
}
