package com.jallelor.sdk.codec2

/**
 * The video encoder a session records with, by MIME type. The codec selector reads the codec list
 * whose kind is the ordinal (0: regular codecs, 1: all codecs).
 */
enum class CaptureConfig(@JvmField val mimeType: String) {
    H264("video/avc"),
    VP8("video/x-vnd.on2.vp8")
}
