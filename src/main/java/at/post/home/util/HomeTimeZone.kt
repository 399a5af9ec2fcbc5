/*
 * Sorts the current local time into three greeting zones and maps the zone to a greeting string;
 * both properties read the clock again on every access.
 */
package at.post.home.util

import at.post.strings.PagStr
import dates.DateFormatter
import org.threeten.bp.LocalTime

sealed class HomeTimeZone {

    object Morning : HomeTimeZone()
    object Day : HomeTimeZone()
    object Evening : HomeTimeZone()

    companion object {
        val homeTimeZone: HomeTimeZone
            get() = LocalTime
                .now()
                .run {
                    // The checks run in order, so a time that both ranges accept counts as
                    // Morning; anything outside 2:00–18:00, such as 01:30 or 22:00, falls to
                    // Evening.
                    if (DateFormatter.isTimeInRange(this, LocalTime.of(2, 0), LocalTime.of(11, 0))) {
                        Morning
                    } else if (DateFormatter.isTimeInRange(this, LocalTime.of(11, 0), LocalTime.of(18, 0))) {
                        Day
                    } else {
                        Evening
                    }
                }
        val title: PagStr get() {
            return when (this.homeTimeZone) {
                Morning -> PagStr.HomeGoodMorning
                Day -> PagStr.HomeGoodDay
                Evening -> PagStr.HomeGoodEvening
            }

        }

    }

}
