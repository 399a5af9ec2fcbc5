package com.ixrerex.core.performance

object FrameRateUtils {
    /** True when the measured frame rate reaches the threshold. */
    fun checkThresholdForFrameRate(frameRate: Int, threshold: Int): Boolean = frameRate >= threshold
}
