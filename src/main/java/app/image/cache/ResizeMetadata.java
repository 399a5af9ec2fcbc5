/*
 * Cache.Metadata that carries one int size, set once at construction.
 */
package app.image.cache;

public final class ResizeMetadata extends Cache.Metadata {

  public final int size;

  public ResizeMetadata(int size) {
    this.size = size;
  }
}
