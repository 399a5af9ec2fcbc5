package com.jallelor.sdk.flow

import kotlinx.coroutines.flow.FlowCollector

/** Passes only `true` values on to the downstream collector. */
internal class BooleanFlowCollector(
    private val downstream: FlowCollector<Boolean>
): FlowCollector<Boolean> {

    /**
     * A false value is dropped without suspending, so downstream only ever sees true and may see
     * nothing at all.
     */
    override suspend fun emit(value: Boolean) {
        when (value) {
            true -> downstream.emit(value)
            else -> {}
        }
    }
}
