/*
 * Suspends on OverlayRenderer.awaitSetting for "faceFeatureFlow", updating and parity-checking
 * counters before and after the wait. The counters live in the companion object, so they are
 * shared by all instances and carry over from one call to the next.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.face.model.FaceFeature

internal class FaceFeatureHandler constructor(
    private val host: OverlayRenderer
) {
    companion object {
        /**
         * Across calls made one after another, cursor ends each call as a multiple of 32, cycling
         * 96, 64, 32, 0.
         */
        private var cursor = 0

        private var checkpoint = 1
    }

    suspend fun handleFaceFeature(faceFeature: FaceFeature?) {
        // Control-flow counters; an unexpected parity aborts the call.
        val invoked = FaceFeatureHandler.cursor + 67
        FaceFeatureHandler.checkpoint = invoked % 128
        val handled = FaceFeatureHandler.checkpoint + 25
        FaceFeatureHandler.cursor = handled % 128
        // Because cursor starts as a multiple of 32, invoked is odd and handled is even. That
        // makes created, id and the later next come out with parities that pass every check;
        // starting from cursor 0, created is 113, id is 175 and next is 96.
        val created = FaceFeatureHandler.cursor + 21
        FaceFeatureHandler.checkpoint = created % 128
        if (created % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val id = FaceFeatureHandler.cursor + 83
        FaceFeatureHandler.checkpoint = id % 128
        if (id % 2 == 0) {
            throw NullPointerException()
        }

        OverlayRenderer.awaitSetting(host, "faceFeatureFlow")
        val next = FaceFeatureHandler.checkpoint + 49
        FaceFeatureHandler.cursor = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        if (handled % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        FaceFeatureHandler.checkpoint = (FaceFeatureHandler.cursor + 101) % 128
        if (invoked % 2 == 0) {
            throw NullPointerException()
        }
    }
}
