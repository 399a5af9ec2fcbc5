// Stand-in for the document finder's plugin with its models (TensorFlow Lite networks that find a document's corners in
// a frame and classify it, and the native image code that crops the document out; both run on the device): it reports
// the document over the whole of the first frame it is shown and takes that frame, whole, as the part's picture.
// Nothing judges the document.
package com.ixrerex.core.extraction.docfinder

import android.graphics.BitmapFactory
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
import com.ixrerex.core.extraction.result.ExtractionResult
import com.ixrerex.core.extraction.result.ImageExtractionResult
import com.ixrerex.core.overlay.Overlay
import com.ixrerex.core.plugins.ExtractionPlugin

class DocFinderPlugin : ExtractionPlugin {
    override val version = "stand-in"

    override fun getExtractionClient(controller: Controller): ExtractionClient = object : ExtractionClient(controller.context) {
        override fun process(frame: Frame, cameraSettings: CameraSettings, extractionArea: Rect) {
            val (width, height) = frame.metadata.size.let { it.width.toFloat() to it.height.toFloat() }
            val corners = listOf(PointF(0f, 0f), PointF(width, 0f), PointF(width, height), PointF(0f, height))
            publishUpdate(ExtractionUpdateInterface.build(DocFinderUpdateState.validCorners, corners))
            publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.holdStill, null))
            val picture = BitmapFactory.decodeByteArray(frame.byteArray, 0, frame.byteArray.size) ?: return
            publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.saveImage, ImageExtractionResult(configuredPart, picture)))
            publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.shotTaken, ExtractionResult(configuredPart)))
            setResult(true)
            publishResult(ExtractionResult(configuredPart))
        }
    }

    override fun getOverlay(mobileContext: MobileContext): Overlay = DocFinderOverlay(mobileContext)
}
