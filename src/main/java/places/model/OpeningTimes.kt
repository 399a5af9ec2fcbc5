/*
 * Holds one day's opening hours; times is null when none are given.
 */
package places.model

data class OpeningTimes(
        val day: String,
        val dayShort: String,
        val times: String?
)
