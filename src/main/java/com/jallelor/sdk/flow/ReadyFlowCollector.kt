/*
 * Each emitted value, read as a nullable Boolean, triggers OverlayRenderer.handleReady for the
 * renderer passed at construction.
 */
package com.jallelor.sdk.flow

import kotlinx.coroutines.flow.FlowCollector

internal class ReadyFlowCollector(private val source: OverlayRenderer) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val scope = value as Boolean?;
        OverlayRenderer.handleReady(source)
    }
}
