/*
 * Filters orientation values so only non-null, non-portrait ones reach a downstream collector, and
 * runs that filtered stream for a capture controller. The controller-bound callable wraps a
 * StateFlow in OrientationFlow, which sends each value through OrientationCollector to a collector
 * built from the owner.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.cameray.Orientation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope

// Passes on only non-null orientations that are not portrait
internal class OrientationCollector(private val downstream: FlowCollector<Orientation>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value passes this cast and is dropped below, while any value that is not an
        // Orientation throws ClassCastException here.
        val orientation = value as Orientation?
        orientation?.let {
            if (!orientation.isPortrait()) {
                downstream.emit(orientation)
            }
        }
    }
}

class ControllerOrientationCollector constructor(private val orientations: StateFlow<Orientation>, private val owner: CaptureController) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        importCounter = (returnCounter + 31) % 128
        returnCounter = (importCounter + 33) % 128
        importCounter = (returnCounter + 75) % 128
        returnCounter = (importCounter + 105) % 128
        // This suspends while the StateFlow is collected, and because a StateFlow never completes,
        // it runs until the calling scope is cancelled.
        OrientationFlow(orientations).collect(LivenessAssuranceCollector(owner))
        importCounter = (returnCounter + 7) % 128
        val afterInvoke = returnCounter + 115
        importCounter = afterInvoke % 128
        if (afterInvoke % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val afterCall = returnCounter + 61
        importCounter = afterCall % 128
        if (afterCall % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Opaque predicate counters
    private companion object {
        private var returnCounter = 1
        private var importCounter = 0
    }
}
