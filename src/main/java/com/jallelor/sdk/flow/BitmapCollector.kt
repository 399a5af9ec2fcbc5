/*
 * Collects nullable bitmaps from a flow and passes each one to BitmapShowContinuation, which
 * updates the overlay's blur image.
 */
package com.jallelor.sdk.flow

import android.graphics.Bitmap
import com.jallelor.sdk.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class BitmapCollector(
    private val scope: CoroutineScope,
    private val preview: BlurOverlayView,
) : FlowCollector<Bitmap?> {

    override suspend fun emit(value: Bitmap?) {
        Logger.logTag(scope)
        // Switches to the main thread because the continuation changes Android views.
        withContext(Dispatchers.Main) {
            BitmapShowContinuation(value, preview).show()
        }
    }
}
