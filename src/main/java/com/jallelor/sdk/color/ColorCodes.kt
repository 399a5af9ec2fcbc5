package com.jallelor.sdk.color

import android.graphics.Color

/**
 * The colours of a flash sequence, one code character each ('0' black, '1' white and the first letter of the
 * others), as the server's flash grid names them.
 */
object ColorCodes {
    @JvmStatic
    fun toColor(code: Char): Int = when (code) {
        '0' -> Color.BLACK
        '1' -> Color.WHITE
        'b' -> Color.BLUE
        'c' -> Color.CYAN
        'g' -> Color.GREEN
        'm' -> Color.MAGENTA
        'r' -> Color.RED
        'y' -> Color.YELLOW
        else -> throw IllegalArgumentException("Unknown colour code: $code")
    }
}
