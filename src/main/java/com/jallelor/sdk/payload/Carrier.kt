package com.jallelor.sdk.payload

/**
 * A message of the capture server's socket protocol, as [com.jallelor.sdk.codec.FrameEncoder]
 * wraps it; [com.jallelor.sdk.camera.MessageDispatcher] routes each one to the handler
 * registered for its class.
 */
sealed class Carrier {
    /** The answer to the request whose id is [getOffset]. */
    class Link(private val offset: Int) : Carrier() {
        fun getOffset(): Int = offset
    }

    /** A server notice tagged with its reason ("user_timeout", "not_supported" ...). */
    class TaggedText(private val reason: String) : Carrier() {
        fun reason(): String = reason
    }

    /** The end-of-stream marker; no handler takes it. */
    object Sentinel : Carrier()
}
