package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel

/**
 * The document finder's settings from the session's settings: the frame rate (frames per sampling interval) it
 * needs, how many low readings in a row make it fall back, how long an interval is, and how long its models may
 * take to load.
 */
@PersistWith("DocfinderSettingsModel")
data class DocfinderSettingsModel(
    var frameRateThreshold: Int = 10,
    var violationLimit: Int = 3,
    var samplingTimeInMs: Long = 1000L,
    var modelInitTimeoutInMs: Long = 5000L
) : StaticModel
