/*
 * Pairs a drawable with a placeholder flag, and treats two entries as equal only when both the
 * drawable and the flag match.
 */
package app.image.cache

import android.graphics.drawable.Drawable

internal class CachedDrawable(
    val drawable: Drawable,
    val isPlaceholder: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CachedDrawable && drawable == other.drawable && isPlaceholder == other.isPlaceholder
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        // Mixes both hashes with factor 31, so one drawable hashes differently as placeholder and
        // as real image.
        result = 31 * result + isPlaceholder.hashCode()
        return result
    }
}
