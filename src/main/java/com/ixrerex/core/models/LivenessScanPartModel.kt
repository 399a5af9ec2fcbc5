/*
 * Face scan-part model that adds a liveness-enabled flag and counts as complete only when liveness
 * frames exist.
 */
package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.data.ScanMode

@PersistWith("LivenessScanPartModel")
class LivenessScanPartModel(mode: ScanMode) : FaceScanPartModel(mode) {

    var isLivenessEnabled = true

    override fun isComplete(): Boolean {
        val frames = livenessData?.frames
        // False when livenessData is null, frames is null, or frames is empty.
        return !(frames == null || frames.isEmpty())
    }

}
