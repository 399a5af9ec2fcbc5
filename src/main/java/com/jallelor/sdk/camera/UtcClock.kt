/*
 * Returns the current epoch milliseconds from a UTC Calendar; the time zone does not change this
 * value.
 */
package com.jallelor.sdk.camera

import java.util.Calendar
import java.util.TimeZone

object UtcClock {
    @JvmStatic
    fun getUtcMillis(): Long {
        val instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        return instance.timeInMillis
    }
}
