/*
 * Records each new preview size on the host and, when a current result exists, assigns it the
 * host's next retry count.
 */
package com.jallelor.sdk.capture

import android.util.Size
import kotlinx.coroutines.flow.FlowCollector

class SizeCollector(
    private val host: CaptureController,
) : FlowCollector<Size> {

    override suspend fun emit(size: Size) {
        host.updatePreviewSize(size)
        host.currentResult()?.let { result ->
            result.retryCount = host.nextRetryCount()
        }
    }
}
