package com.ixrerex.core.extraction.manual

import android.content.Context
import android.graphics.Rect
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.utils.applyCropRectToHighResolutionFrame
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.extraction.result.ExtractionResult
import com.ixrerex.core.extraction.result.ImageExtractionResult

/**
 * The client of a part the user photographs: frames are not looked at; when the user takes the picture, the frame
 * is cropped to the extraction area and handed on as the part's image.
 */
open class ManualPictureClient(context: Context) : ExtractionClient(context) {

    override fun shouldFeed(): Boolean = false

    override fun process(frame: Frame, cameraSettings: CameraSettings, extractionArea: Rect) {
        setResult(false)
    }

    override fun capture(frame: Frame?) {
        super.capture(frame)
        frame ?: return
        val image = applyCropRectToHighResolutionFrame(frame, cameraSettings, extractionArea)
        publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.saveImage, ImageExtractionResult(configuredPart, image)))
        publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.shotTaken, ExtractionResult(configuredPart)))
        setResult(true)
        publishResult(ExtractionResult(configuredPart))
    }
}
