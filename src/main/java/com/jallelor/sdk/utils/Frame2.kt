package com.jallelor.sdk.utils

/** Timing statistics of a run of frames: mean, minimum, maximum and standard deviation. */
data class Frame2(val mean: Double, val min: Double, val max: Double, val stdDev: Double) {
    companion object {
        @JvmField val DEFAULT = Factory()

        @JvmStatic fun initialValue(): Frame2 = Frame2(0.0, 0.0, 0.0, 0.0)
    }

    class Factory {
        fun create(): Frame2 = initialValue()
    }
}
