package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel

/**
 * The settings of the liveness check from the session's settings: how long it may look for a face before it falls
 * back, and the head pose range (degrees) a frame must be in.
 */
@PersistWith("LivenessSettingsModel")
data class LivenessSettingsModel(
    var fallbackTimeInS: Int = 20,
    var minimumPitch: Int = -15,
    var maximumPitch: Int = 15,
    var minimumYaw: Int = -15,
    var maximumYaw: Int = 15
) : StaticModel
