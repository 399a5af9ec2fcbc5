// Stand-in for the document finder's plugin with its models (TensorFlow Lite networks that find a document's corners in
// a frame and classify it, run by native code on the device): it reports the document over the whole of the first
// frame it is shown and takes that frame as the part's picture. Nothing judges the document.
package com.ixrerex.core.extraction.docfinder

import android.graphics.PointF
import android.graphics.Rect
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.Controller
import com.ixrerex.core.MobileContext
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.extraction.docfinder.extraction.DocFinderUpdateState
import com.ixrerex.core.extraction.docfinder.overlay.DocFinderOverlay
import com.ixrerex.core.extraction.manual.ManualPictureClient
import com.ixrerex.core.overlay.Overlay
import com.ixrerex.core.plugins.ExtractionPlugin

class DocFinderPlugin : ExtractionPlugin {
    override val version = "stand-in"

    override fun getExtractionClient(controller: Controller): ExtractionClient = object : ManualPictureClient(controller.context) {
        override fun shouldFeed() = true

        override fun process(frame: Frame, cameraSettings: CameraSettings, extractionArea: Rect) {
            val (width, height) = frame.metadata.size.let { it.width.toFloat() to it.height.toFloat() }
            val corners = listOf(PointF(0f, 0f), PointF(width, 0f), PointF(width, height), PointF(0f, height))
            publishUpdate(ExtractionUpdateInterface.build(DocFinderUpdateState.validCorners, corners))
            publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.holdStill, null))
            capture(frame)
        }
    }

    override fun getOverlay(mobileContext: MobileContext): Overlay = DocFinderOverlay(mobileContext)
}
