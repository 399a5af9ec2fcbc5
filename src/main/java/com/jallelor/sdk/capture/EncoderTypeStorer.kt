/*
 * Writes the encoder type into the ENCODER slot of the host's debug lines, then suspends on
 * OverlayRenderer.awaitSetting for "encoderType". Counters shared by all instances through the
 * companion object are updated and parity-checked around both steps.
 */
package com.jallelor.sdk.capture

internal class EncoderTypeStorer constructor(
    private val host: OverlayRenderer
) {
    companion object {
        private var cursor = 0

        private var checkpoint = 1
    }

    suspend fun storeEncoderType(encoderType: String?) {
        // Control-flow counters; an unexpected parity aborts the call.
        EncoderTypeStorer.cursor = (EncoderTypeStorer.checkpoint + 57) % 128
        // Starting from checkpoint 1, this step gives cursor 120, so created is 227 and checkpoint
        // becomes 99. Because 227 is odd, the check below does not throw.
        EncoderTypeStorer.cursor = (EncoderTypeStorer.checkpoint + 119) % 128
        val created = EncoderTypeStorer.cursor + 107
        EncoderTypeStorer.checkpoint = created % 128
        if (created % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val id = EncoderTypeStorer.cursor + 85
        EncoderTypeStorer.checkpoint = id % 128

        host.debugLines[DebugLogger.DebugKey.ENCODER.ordinal] = "Encoder: $encoderType"

        OverlayRenderer.awaitSetting(host, "encoderType")
        val next = EncoderTypeStorer.cursor + 103
        EncoderTypeStorer.checkpoint = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        // Here checkpoint 95 gives cursor 106, and then checkpoint (106+23)%128 = 1. The next call
        // therefore starts from the same state and repeats the same values.
        EncoderTypeStorer.cursor = (EncoderTypeStorer.checkpoint + 11) % 128
        EncoderTypeStorer.checkpoint = (EncoderTypeStorer.cursor + 23) % 128
    }
}
