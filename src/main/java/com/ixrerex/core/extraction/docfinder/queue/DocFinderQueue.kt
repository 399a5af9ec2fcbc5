/*
 * Holds DocFinderImage entries in arrival order behind one lock, so calls from different threads
 * don't interleave; the head is the current entry, which peekFirst reads, removeFirst drops and
 * moveToNext replaces.
 */
package com.ixrerex.core.extraction.docfinder.queue

import com.ixrerex.core.extraction.docfinder.data.DocFinderImage

internal class DocFinderQueue : DocFinderQueueInterface {

    private val lock = Any()
    private val images = ArrayList<DocFinderImage>()

    override fun add(image: DocFinderImage) {
        synchronized(lock) {
            images.add(image)
        }
    }

    override fun getEntries(): List<DocFinderImage> {
        synchronized(lock) {
            // Returns a copy, so callers can iterate while other threads keep changing the queue.
            return images.toList()
        }
    }

    override fun clear() {
        synchronized(lock) {
            images.clear()
        }
    }

    override fun removeFirst() {
        synchronized(lock) {
            if (images.isNotEmpty()) {
                images.removeAt(0)
            }
        }
    }

    override fun peekFirst(): DocFinderImage? {
        synchronized(lock) {
            return images.firstOrNull()
        }
    }

    override fun moveToNext(): DocFinderImage? {
        synchronized(lock) {
            if (images.isNotEmpty()) {
                images.removeAt(0)
                // With one entry left, this empties the queue and returns null, as for an already
                // empty queue.
                return images.firstOrNull()
            }
        }
        return null
    }
}
