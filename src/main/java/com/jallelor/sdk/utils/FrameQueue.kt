/*
 * Keeps a sliding window of the latest values, dropping the oldest once full, and computes
 * statistics over that window on demand. Each statistic gives 0 while the window is empty, and
 * every member is synchronized so adding and reading can happen on different threads.
 */
package com.jallelor.sdk.utils

import kotlin.math.sqrt

/** The last [capacity] frame intervals and their mean, extremes and standard deviation. */
class FrameQueue(private val capacity: Int) {
    private val values = ArrayDeque<Double>(capacity)

    @Synchronized
    fun add(value: Double) {
        // When full, the oldest value goes first: capacity 3 holding 1, 2, 3 becomes 2, 3, 4 after
        // adding 4.
        if (values.size == capacity) values.removeFirst()
        values.addLast(value)
    }

    @Synchronized
    fun average(): Float = if (values.isEmpty()) 0f else values.average().toFloat()

    @Synchronized
    fun minimum(): Float = values.minOrNull()?.toFloat() ?: 0f

    @Synchronized
    fun maximum(): Float = values.maxOrNull()?.toFloat() ?: 0f

    @Synchronized
    fun deviation(): Float {
        if (values.isEmpty()) return 0f
        val mean = values.average()
        // This is the population deviation, dividing by the count: values 2 and 4 have mean 3 and
        // give 1.
        return sqrt(values.sumOf { (it - mean) * (it - mean) } / values.size).toFloat()
    }
}
