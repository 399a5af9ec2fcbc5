/*
 * Combines a size and an orientation into one Pair, and implements a two-argument suspend function
 * type so an instance can be passed wherever such a mapper is expected. invoke hands both
 * arguments to the companion's createPair. The companion's counters are shared by every instance.
 */
package com.jallelor.sdk.capture

import android.util.Size
import com.jallelor.sdk.cameray.Orientation

class SizeOrientationMapper constructor() : suspend (Size, Orientation) -> Pair<Size, Orientation> {
    override suspend fun invoke(size: Size, orientation: Orientation): Pair<Size, Orientation> {
        importCounter = (returnCounter + 1) % 128
        val pair = createPair(size, orientation)
        returnCounter = (importCounter + 9) % 128
        return pair
    }

    // Opaque predicate counters
    private companion object {
        private var returnCounter = 1
        private var importCounter = 0

        private suspend fun createPair(size: Size, orientation: Orientation): Pair<Size, Orientation> {
            // First holds the size and second the orientation, the same order in which
            // PreviewSizeCollector.emit casts them.
            val pair = Pair(size, orientation)
            val afterCreate = importCounter + 81
            returnCounter = afterCreate % 128
            if (afterCreate % 2 == 0) {
                throw NullPointerException()
            }
            val afterReturn = returnCounter + 73
            importCounter = afterReturn % 128
            if (afterReturn % 2 != 0) {
                throw NullPointerException()
            }
            return pair
        }
    }
}
