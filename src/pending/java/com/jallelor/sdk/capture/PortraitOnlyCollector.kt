/*
 * Turns every received value into an InvalidOptionsException reported to the capture controller,
 * and nothing is forwarded.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.core.exception.InvalidOptionsException

import kotlinx.coroutines.flow.FlowCollector

internal class PortraitOnlyCollector(private val livenessAssurance: CaptureController) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not an Orientation throws ClassCastException here, before any error is
        // reported.
        val orientation = value as Orientation?
        livenessAssurance.reportError(InvalidOptionsException(CaptureController.errorContext(livenessAssurance), "Liveness Assurance is currently only supported in portrait orientation (currently: $orientation)"))
    }
}
