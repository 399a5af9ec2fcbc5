/*
 * Hands out the buffered source given at construction until close is called. getSource and close
 * are synchronized on the instance, so a lookup cannot interleave with closing. Metadata is
 * returned exactly as passed in.
 */
package app.image.cache

import java.io.File
import java.io.IOException

import okhttp3.internal.closeQuietly

import okio.BufferedSource
import okio.FileSystem
import okio.buffer

public class DiskImageCache(
    source: BufferedSource,
    cacheDirectory: File,
    fileMetadata: Metadata?,
) : Cache() {
    init {
        // Throws IllegalArgumentException during construction when the path is not an existing
        // directory.
        require(cacheDirectory.isDirectory) {
            "cacheDirectory must be a directory."
        }
    }

    private var journal: BufferedSource? = source
    private var closed: Boolean = false

    private val listener = fileMetadata

    @Synchronized
    @Throws(IOException::class)
    override fun getSource(): BufferedSource {
        check(!closed) { "closed" }
        // No backing file is kept, so reopening a missing source fails here.
        return journal ?: FileSystem.SYSTEM.source(null!!).buffer().also {
            journal = it
        }
    }

    @Synchronized
    override fun close() {
        closed = true
        // Close errors are swallowed, and journal keeps its reference, but the closed check blocks
        // later reads.
        journal?.closeQuietly()
    }

    override fun getMetadata(): Metadata? = listener
}
