/*
 * Small string helpers: trimming with an optional length cap, trimming followed by a whole-string
 * regex match, and conversion between byte arrays and hex text.
 */
package ixrerex.core

import java.util.Locale
import java.util.regex.Pattern

object StringUtils {
    /** Trims characters up to ' ' from both ends, then cuts the result to [limit] when [limit] > 0. */
    fun trimAndLimit(limit: Int, str: String?): String? {
        str ?: return null
        var start = 0
        var end = str.length - 1
        var startTrimming = false
        // Moves start past leading characters up to ' ', then moves end back past trailing ones;
        // e.g. "  ab \n" ends with start 2, end 3, giving "ab", and an all-blank or empty string
        // gives "".
        while (start <= end) {
            val leadingChecked = if (!startTrimming) str[start] else str[end]
            val trimmed = leadingChecked <= ' '
            if (!startTrimming) {
                if (!trimmed)
                    startTrimming = true
                else
                    start++
            } else {
                if (trimmed)
                    end--
                else
                    break
            }
        }
        var trimmed = str.subSequence(start, end + 1).toString()
        // A limit of zero or below means no cap; e.g. limit 3 on "abcdef" keeps "abc".
        if (limit > 0 && trimmed.length > limit) {
            trimmed = trimmed.substring(0, limit)
        }
        return trimmed
    }

    /**
     * Returns the trimmed, capped string only when all of it matches the regex, otherwise null;
     * the pattern is compiled on every call.
     */
    fun trimAndMatch(str: String?, regex: String, limit: Int): String? {
        str ?: return null
        val trimmedStr = trimAndLimit(limit, str) ?: return null
        val matcher = Pattern.compile(regex).matcher(trimmedStr)
        return if (matcher.matches()) {
            trimmedStr
        } else {
            null
        }
    }

    fun bytesToHex(data: ByteArray): String {
        val hexString = StringBuilder(2 * data.size)
        data.forEach {
            // Each byte becomes two lowercase hex digits, taken from its unsigned value, so -1
            // gives "ff".
            val hex = String.format(Locale.ENGLISH, "%02x", it)
            hexString.append(hex)
        }
        return hexString.toString()
    }

    /** Converts a [hex] string to a ByteArray. */
    fun hexToBytes(hex: String): ByteArray {
        // An odd-length input drops its last character, since the size is rounded down.
        val data = ByteArray(hex.length / 2)
        for (i in data.indices) {
            // The high digit fills the top four bits and the low digit is then added; e.g. "a5"
            // gives 0xA0 + 5 = 0xA5, stored as -91.
            data[i] = (Character.digit(hex[i * 2], 16) shl 4 and 255).toByte()
            data[i] = data[i].plus(Character.digit(hex[i * 2 + 1], 16).toByte()).toByte()
        }
        return data
    }
}
