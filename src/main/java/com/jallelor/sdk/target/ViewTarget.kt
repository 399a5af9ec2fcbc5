package com.jallelor.sdk.target

/**
 * Bounds that a device sets on the delays between flashes.
 */
interface ViewTarget {
    fun clampMinimumDelay(delay: Int): Int

    fun clampMaximumDelay(delay: Int): Int
}
