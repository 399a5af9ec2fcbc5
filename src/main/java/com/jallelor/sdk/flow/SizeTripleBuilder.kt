package com.jallelor.sdk.flow

import android.util.Size
import com.jallelor.sdk.camera.outcome.CropRegion

/** Bundles the three combined values into a [Triple]. */
internal class SizeTripleBuilder: suspend (CropRegion, Size, Int) -> Triple<CropRegion, Size, Int> {
    /**
     * Signature matches a three-argument combine transform, so each new combination of crop
     * region, size and integer becomes one triple.
     */
    override suspend fun invoke(cropRegion: CropRegion, size: Size, intValue: Int): Triple<CropRegion, Size, Int> =
        Triple(cropRegion, size, intValue)
}
