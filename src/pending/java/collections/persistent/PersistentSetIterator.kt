/*
 * Iterates a set stored as a map of links: starting from nextKey, each element's link gives the
 * next key, until map.size elements have been returned.
 */
package collections.persistent

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal class PersistentSetIterator<E>(private var nextKey: Any?, private val map: Map<E, PersistentSetLink>) :
    Iterator<E> {

    private var index = 0

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()

        val key = nextKey

        @Suppress("UNCHECKED_CAST") // the keys chained through the links are elements of the set
        val element: E = key as E

        index++

        nextKey = (map[element] ?: throw ConcurrentModificationException(
            "Hash code of an element ($key) has changed after it was added to the persistent set."
        )).next

        return element
    }

    /**
     * Ends by count, so the key after the last element is never used as a key.
     */
    override fun hasNext(): Boolean = index < map.size
}
