/*
 * Immutable record of frame counts, queue sizes and first and best frame scores, with value-based
 * equality.
 */
package com.jallelor.sdk.stats

internal data class HoldCheckpointData(
    val numberFrames: Int,
    val bestFrameNumber: Int,
    val maximumQueueSize: Int,
    val finalQueueSize: Int,
    val firstFrameScore: Double,
    val bestFrameScore: Double
)
