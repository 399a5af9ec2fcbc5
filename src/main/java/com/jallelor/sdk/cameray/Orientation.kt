package com.jallelor.sdk.cameray

/** The four orientations of the screen or sensor, each with its clockwise angle. */
enum class Orientation(val degrees: Int) {
    PORTRAIT(0),
    LANDSCAPE(90),
    REVERSE_PORTRAIT(180),
    REVERSE_LANDSCAPE(270);

    fun isPortrait(): Boolean = this == PORTRAIT || this == REVERSE_PORTRAIT

    fun isLandscape(): Boolean = !isPortrait()

    companion object {
        /** The orientation nearest to an angle in degrees (any multiple of 360 added). */
        @JvmStatic
        fun fromDegrees(degrees: Int): Orientation {
            val normal = ((degrees % 360) + 360) % 360
            return values()[((normal + 45) / 90) % 4]
        }
    }
}
