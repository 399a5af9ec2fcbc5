package app.image.cache

import java.io.File
import java.io.IOException

import lc.h_2

import okio.BufferedSource
import okio.FileSystem
import okio.w_2

public class DiskImageCache(
    source: BufferedSource,
    cacheDirectory: File,
    fileMetadata: Metadata?,
) : Cache() {
    /**
     * Construction fails unless cacheDirectory is an existing directory; the directory itself is
     * not kept.
     */
    init {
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
        return journal ?: w_2.b(FileSystem.a.l(null!!)).also {
            journal = it
        }
    }

    @Synchronized
    override fun close() {
        closed = true
        // The journal is released but not cleared; the closed check stops it being handed out
        // again.
        journal?.let { h_2.a(it) }
    }

    override fun getMetadata(): Metadata? = listener
}
