package com.ixrerex.core.performance

/** Gets the number of frames counted in each sampling interval of a [FrameRateObserver]. */
interface FrameRateCallback {
    fun onFramesSampled(frameCount: Int)
}
