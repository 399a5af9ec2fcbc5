/*
 * Builds the digital-identity scan part for the plugin host: getScanPart first checks that the
 * credential is an IxrerexIDCredential and the model a DigitalIdScanPartModel, then hands the
 * controller, both checked values and the scan-part interface to DigitalIdentityScanPart.
 */
package com.ixrerex.digitalidentity

import androidx.annotation.Keep

import com.ixrerex.core.Controller
import com.ixrerex.core.models.DigitalIdScanPartModel
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.plugins.ScanPartPlugin
import com.ixrerex.core.scanpart.ScanPart
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.credentials.IxrerexIDCredential
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface

import ixrerex.digitalidentity.DigitalIdentityScanPart

@Keep
class DigitalIdentityPlugin : ScanPartPlugin {

    override val version: String = "4.10.0 (7)";

    override fun <T : ScanPartModel> getScanPart(
            controller: Controller,
            credential: IxrerexCredential,
            scanPartModel: T,
            scanPartInterface: IxrerexScanPartInterface
    ): ScanPart<*> {

        // A failed require throws IllegalArgumentException with this message; once both checks
        // pass, smart casts let the constructor below take the narrowed types.
        require(credential is IxrerexIDCredential) {
            "Wrong credential! Found: $credential, expected: IxrerexIDCredential"
        }

        require(scanPartModel is DigitalIdScanPartModel) {
            "Wrong scan-part model! Found: $scanPartModel, " +
                    "expected: DigitalIdScanPartModel"
        }

        return DigitalIdentityScanPart(controller, credential, scanPartModel, scanPartInterface)
    }
}
