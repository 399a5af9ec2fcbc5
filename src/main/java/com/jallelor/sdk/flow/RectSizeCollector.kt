/*
 * Forwards each emitted crop region and size to the owner view's renderer.
 */
package com.jallelor.sdk.flow

import android.util.Size
import com.jallelor.sdk.camera.outcome.CropRegion
import kotlinx.coroutines.flow.FlowCollector

internal class RectSizeCollector(
    private val owner: BlurOverlayView,
): FlowCollector<Triple<CropRegion, Size, Int>> {

    override suspend fun emit(value: Triple<CropRegion, Size, Int>) {
        // Passes only the region's cropRect, alongside the size.
        owner.renderer.holesKindOf(value.first.cropRect, value.second)
    }
}
