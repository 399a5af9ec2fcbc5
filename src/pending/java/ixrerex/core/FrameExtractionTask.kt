/*
 * Runs one frame step: after frameSignal.b() returns, it processes the client's current frame with
 * its camera settings and extraction area, then notifies the frame-rate observer if there is one.
 */
package ixrerex.core

import com.ixrerex.core.extraction.ExtractionClient

class FrameExtractionTask(private val client: ExtractionClient) {

    suspend fun run() {
        client.frameSignal.b()
        client.process(client.frame, client.cameraSettings, client.getExtractionArea())
        client.frameRateObserver?.doFrame()
    }
}
