package com.jallelor.sdk.capture

import com.jallelor.sdk.cameray.Orientation

import kotlinx.coroutines.flow.FlowCollector

// Passes on only non-null orientations that are not portrait
internal class OrientationCollector(private val downstream: FlowCollector<Orientation>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException for any non-null value that is not an Orientation;
        // null passes through and is dropped.
        val orientation = value as Orientation?
        orientation?.let {
            if (!orientation.isPortrait()) {
                downstream.emit(orientation)
            }
        }
    }
}
