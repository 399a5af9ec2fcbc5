package com.jallelor.sdk.capture

/**
 * Constants shared by the capture pipeline.
 */
class CameraConstants {
    /**
     * Whether the preview is drawn blurred (a frame that must not be shown clear) or clear.
     */
    enum class ErrorType { BLUR, CLEAR }

    /** How the capture connects to its server: the timeout in seconds and the certificates pinned for its host. */
    class ConnectionOptions(private val timeoutSeconds: Int, private val pinSpecs: Set<PinSpec>) {
        fun timeout(): Int = timeoutSeconds

        fun timeoutSeconds(): Long = timeoutSeconds.toLong()

        fun pinSpecs(): Set<PinSpec> = pinSpecs

        /** One pinned certificate, as OkHttp's CertificatePinner takes it (e.g. "sha256/..."). */
        class PinSpec(private val pin: String) {
            fun pin(): String = pin
        }
    }
}
