package ixrerex.jallelor

/** The last event a [JalleLorCallbackRelay] saw, so it can replay it to a listener attached later. */
enum class JalleLorState2 {
    NONE,
    ON_CONNECTING,
    ON_CONNECTED,
    ON_PROCESSING,
    ON_SUCCESS,
    ON_FAILURE,
    ON_ERROR,
    ON_CANCELED
}
