package app.preload

import java.util.ArrayDeque

/**
 * A pool of RequestHolder objects.
 *
 * @param count the number of RequestHolder objects to create.
 * @param requestHolderFactory a factory function to create RequestHolder objects.
 */
class RequestHolderPool<P : Clearable>(
    count: Int,
    requestHolderFactory: () -> P
) {
    /**
     * All holders are created up front. A count of 0 gives an empty deque, and a negative count
     * throws.
     */
    val pool = ArrayDeque(List(count) { requestHolderFactory() })
}
