package com.jallelor.sdk.capture

/**
 * One sample of the motion sensors: its sequence number, the time of its first and last reading,
 * the latest reading of each sensor type and how many readings of each type it gathered.
 */
data class SensorSample(
    val sequence: Int,
    val firstTimeStampMs: Long,
    val lastTimeStampMs: Long,
    val readings: Map<Int, SensorEvent2>,
    val readingCounts: Map<Int, Int>,
)
