package com.ixrerex.core.plugins

import com.ixrerex.core.Controller
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.scanpart.ScanPart
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface

/** A plugin that brings a whole scan part of its own (for example the digital identity's web flow). */
interface ScanPartPlugin : Plugin {
    fun <T : ScanPartModel> getScanPart(
        controller: Controller,
        credential: IxrerexCredential,
        scanPartModel: T,
        scanPartInterface: IxrerexScanPartInterface
    ): ScanPart<*>
}
