package com.jallelor.sdk.sensor

/** A source of motion sensor readings that is stopped when its sampler stops. */
interface SensorSource {
    fun stop()
}
