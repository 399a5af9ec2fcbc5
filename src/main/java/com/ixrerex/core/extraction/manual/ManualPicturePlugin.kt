/*
 * Supplies a manual-picture extraction plugin that hands out an extraction client built from the
 * controller's context and a center-cropping vision overlay. The applicability, usability, preload
 * and unload overrides only delegate to the ExtractionPlugin defaults, so their behaviour is
 * whatever the interface provides.
 */
package com.ixrerex.core.extraction.manual

import androidx.annotation.Keep

import com.ixrerex.core.Controller
import com.ixrerex.core.MobileContext
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.overlay.JVisionOverlay
import com.ixrerex.core.overlay.Overlay
import com.ixrerex.core.plugins.ExtractionPlugin

@Keep
class ManualPicturePlugin : ExtractionPlugin {

    override val version = "4.10.0 (7)"

    override fun isApplicableFor(
        controller: Controller,
        scanPartModel: ScanPartModel
    ): Boolean {
        return super.isApplicableFor(controller, scanPartModel)
    }

    override fun isUsable(controller: Controller): Boolean {
        return super.isUsable(controller)
    }

    override fun preload(controller: Controller) {
        super.preload(controller)
    }

    override fun unload() {
        super.unload()
    }

    override fun getExtractionClient(controller: Controller): ExtractionClient {
        // A new client is created on every call, bound to the controller's context rather than the
        // controller itself.
        return ManualPictureClient(controller.context)
    }

    override fun getOverlay(mobileContext: MobileContext): Overlay {
        // Each call builds a fresh overlay, with center cropping switched on inside apply before
        // the overlay is returned.
        return JVisionOverlay(mobileContext).apply {
            useCenterCrop = true
        }
    }
}
