/*
 * Holds one encoded frame; as a data class it gets value-based equality and copy.
 */
package com.jallelor.sdk.camera.outcome

internal data class FrameEncoded(
    val encodedFrame: EncodedFrame
)
