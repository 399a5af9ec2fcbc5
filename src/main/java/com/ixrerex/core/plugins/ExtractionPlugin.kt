package com.ixrerex.core.plugins

import com.ixrerex.core.Controller
import com.ixrerex.core.MobileContext
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.overlay.Overlay

/** A plugin that brings a way to extract a part from the camera's frames: its client and the overlay it draws. */
interface ExtractionPlugin : Plugin {
    /** Whether the plugin can scan the part the model describes; by default any part. */
    fun isApplicableFor(controller: Controller, scanPartModel: ScanPartModel): Boolean = true

    fun getExtractionClient(controller: Controller): ExtractionClient

    fun getOverlay(mobileContext: MobileContext): Overlay
}
