package com.jallelor.sdk.utils

import com.jallelor.sdk.camera.UtcClock

/** The time stamp that frames and sensor events are taken at (UTC milliseconds). */
object Clock2 {
    fun now(): Long = UtcClock.getUtcMillis()
}
