package at.post.home.util

import at.post.strings.PagStr
import datetime.isTimeInRange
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
                    // Checks run in order, so an hour matching both ranges falls to Morning;
                    // anything outside both ranges is Evening.
                    if (isTimeInRange(2, 11)) {
                        Morning
                    } else if (isTimeInRange(11, 18)) {
                        Day
                    } else {
                        Evening
                    }
                }
        val title: PagStr get() {
            // Reads the clock again, so the title can disagree with an earlier homeTimeZone read
            // taken just before a range boundary.
            return when (this.homeTimeZone) {
                Morning -> PagStr.HomeGoodMorning
                Day -> PagStr.HomeGoodDay
                Evening -> PagStr.HomeGoodEvening
            }

        }

    }

}
