/*
 * Formats with Locale.US so the decimal separator is always a dot: 0.12345 gives "0.123", or "0.1"
 * from formatShort.
 */
package com.jallelor.sdk.core

import java.util.Locale

/** Numbers as the debug overlay shows them. */
object NumberFormatter {
    @JvmStatic fun format(value: Double): String = String.format(Locale.US, "%.3f", value)
    @JvmStatic fun format(value: Float): String = format(value.toDouble())
    @JvmStatic fun formatShort(value: Double): String = String.format(Locale.US, "%.1f", value)
}
