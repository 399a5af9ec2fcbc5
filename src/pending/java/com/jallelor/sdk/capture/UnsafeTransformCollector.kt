package com.jallelor.sdk.capture

import collector.ValueCollector

class UnsafeTransformCollector(
    private val downstream: ValueCollector<String>,
    private val owner: DebugLogger
) : ValueCollector<String> {

    /**
     * Enabled state is checked again for every value; disabled values are silently dropped, while
     * upstream keeps emitting.
     */
    override suspend fun emit(value: String) {
        // Values are passed on only while the owner reports itself enabled
        if (owner.current().isEnabled()) {
            downstream.emit(value)
        }
    }
}
