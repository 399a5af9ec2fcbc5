/*
 * Adapts an untyped flow into a Flow of Orientation by wrapping each collector in
 * OrientationCollector, which drops null and portrait values.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.cameray.Orientation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrientationFlow(private val source: Flow<Any?>): Flow<Orientation> {
    override suspend fun collect(collector: FlowCollector<Orientation>) = source.collect(OrientationCollector(collector))
}
