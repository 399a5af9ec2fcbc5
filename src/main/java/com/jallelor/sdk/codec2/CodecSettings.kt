package com.jallelor.sdk.codec2

/** The settings a [CodecSelector] picks its encoders for: the capture format and its MIME type. */
class CodecSettings(val captureConfig: CaptureConfig)
