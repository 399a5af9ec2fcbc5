package com.ixrerex.core.models

import com.ixrerex.core.data.ScanMode
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import com.ixrerex.sdk.enums.IxrerexScanStep
import ixrerex.core.FileData
import java.io.Serializable

/**
 * What one part of a credential scan holds: which part it is, how it is scanned, the file it saved
 * and the step it has reached.
 */
open class ScanPartModel(
    val credentialPart: IxrerexCredentialPart,
    val mode: ScanMode,
    val fileData: FileData = FileData(),
) : Serializable {
    var scanStep: IxrerexScanStep = IxrerexScanStep.PREPARE

    /** A part is complete once its file is saved. */
    open fun isComplete(): Boolean = fileData.hasPath
}
