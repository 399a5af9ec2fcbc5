/*
 * Registers manual face extraction as a plugin: it reports a fixed version string, shows a
 * BaseLivenessOverlay built from the mobile context, and creates a FaceManualClient from the
 * controller's context.
 */
package com.ixrerex.core.extraction.facemanual

import androidx.annotation.Keep
import com.ixrerex.core.Controller
import com.ixrerex.core.MobileContext
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.overlay.BaseLivenessOverlay
import com.ixrerex.core.overlay.Overlay
import com.ixrerex.core.plugins.ExtractionPlugin

@Keep
class FaceManualPlugin : ExtractionPlugin {
    override val version: String = "4.10.0 (7)"

    override fun getOverlay(mobileContext: MobileContext): Overlay = BaseLivenessOverlay(mobileContext)

    override fun getExtractionClient(controller: Controller): ExtractionClient =
        FaceManualClient(controller.context)
}
