package com.jallelor.sdk.capture

import kotlinx.coroutines.flow.FlowCollector

/**
 * A class that adds readings from a flow to the sampler.
 */
class SampleCollector (private val sampler : SensorSampler): FlowCollector<SensorEvent2> {
    /**
     * Each emitted event is handed to addReading, which ignores it while the sampling interval is
     * 0.
     */
    override suspend fun emit(value: SensorEvent2) {
        sampler.addReading(value)
    }
}
