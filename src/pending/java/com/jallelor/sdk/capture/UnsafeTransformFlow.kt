/*
 * Filters an upstream string flow, forwarding each value only while owner.current() reports
 * enabled.
 */
package com.jallelor.sdk.capture

import collector.ValueCollector

import kotlinx.coroutines.flow.Flow

class UnsafeTransformFlow(
    private val upstream: Flow<String>,
    private val owner: DebugLogger
) : Flow<String> {

    override suspend fun collect(collector: ValueCollector<String>) {
        // Enabled state is checked per emitted value, not once per collection.
        upstream.collect(
            UnsafeTransformCollector(collector, owner)
        )
    }
}
