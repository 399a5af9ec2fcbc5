package com.jallelor.sdk.util

/**
 * Reads a rational number written as "numerator/denominator" (as camera metadata gives exposure times and
 * apertures); text that is not such a number gives null.
 */
class RationalParser {
    fun parse(text: String): Double? {
        val parts = text.split('/')
        if (parts.size != 2) return null
        val numerator = parts[0].trim().toDoubleOrNull() ?: return null
        val denominator = parts[1].trim().toDoubleOrNull() ?: return null
        return if (denominator == 0.0) null else numerator / denominator
    }
}
