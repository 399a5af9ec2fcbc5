package com.ixrerex.core.performance

/**
 * The frame rate an extraction client measured: the average of the sampled frame counts and the first and last of
 * them. An empty one stands for no samples.
 */
data class FramePerformance(
    val average: Double = 0.0,
    val first: Int = 0,
    val last: Int = 0
)
