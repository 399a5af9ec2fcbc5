/*
 * Collects camera preview sizes from a flow and runs PreviewSizeContinuation for each one on the
 * main dispatcher, which passes the size to the overlay's head().
 */
package com.jallelor.sdk.flow

import android.util.Size
import com.jallelor.sdk.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PreviewSizeCollector(
    private val scope: CoroutineScope,
    private val preview: BlurOverlayView,
) : FlowCollector<Size> {

    override suspend fun emit(value: Size) {
        Logger.logTag(scope)
        val text = 
        "Camera previewSize received " + value
        Logger.logTag(scope)
        // The size reaches view code, so it is applied on the main thread.
        withContext(Dispatchers.Main) {
            PreviewSizeContinuation(preview, value).apply()
        }
    }
}
