package com.jallelor.sdk.utils

import android.util.Base64

/** Small number and encoding helpers of the capture SDK. */
object Base64Util {
    /** Base64 without line breaks. */
    @JvmStatic fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)

    @JvmStatic fun convert(data: ByteArray): String = encode(data)

    /** A colour channel bounded to 0..255. */
    @JvmStatic fun clamp(value: Int): Int = value.coerceIn(0, 255)

    /** [value] bounded to [low]..[high]. */
    @JvmStatic fun scale(value: Double, low: Int, high: Int): Double = value.coerceIn(low.toDouble(), high.toDouble())

    @JvmStatic fun orDefault(value: Double?, default: Double): Double = value ?: default

    /** The middle one of three values. */
    @JvmStatic fun median(a: Double, b: Double, c: Double): Double = maxOf(minOf(a, b), minOf(maxOf(a, b), c))
}
