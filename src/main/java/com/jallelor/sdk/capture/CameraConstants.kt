package com.jallelor.sdk.capture

/**
 * Constants shared by the capture pipeline.
 */
class CameraConstants {
    /**
     * Whether the preview is drawn blurred (a frame that must not be shown clear) or clear.
     */
    enum class ErrorType { BLUR, CLEAR }
}
