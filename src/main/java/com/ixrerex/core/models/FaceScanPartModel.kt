/*
 * Face scan-part model that always uses the FACE credential part, so only the scan mode is passed
 * in.
 */
package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.extraction.liveness.extraction.LivenessDataModel
import com.ixrerex.sdk.enums.IxrerexCredentialPart

@PersistWith("FaceScanPartModel")
open class FaceScanPartModel(mode: ScanMode) : ScanPartModel(IxrerexCredentialPart.FACE, mode) {
    /**
     * Null until set; LivenessScanPartModel reads its frames to decide whether the part is
     * complete.
     */
    var livenessData: LivenessDataModel? = null
}
