package com.jallelor.sdk.capture

import flow.ValueCollector

/**
 * Forwards each non-null emitted value to the owning session's sink.
 */
internal class IntCollector(private val owner: CaptureSession2) : ValueCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // Null values are skipped; only actual numbers reach the sink.
        value?.let { owner.sink.update(it) }
    }
}
