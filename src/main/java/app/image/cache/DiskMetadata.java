/*
 * Empty subtype of Cache.Metadata that adds no fields or behaviour.
 */
package app.image.cache;

public final class DiskMetadata extends Cache.Metadata {
}
