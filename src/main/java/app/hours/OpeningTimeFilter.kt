package app.hours

import at.post.strings.PagStr
import org.threeten.bp.LocalTime

/**
 * The opening-time filters of the location filter screen. A branch matches a time-window filter by today's hours:
 * [OPEN_BEFORE] when it opens inside the window (early opening), [OPEN_AFTER] when it closes inside the window (late
 * closing), [OPEN_BETWEEN] when its hours lie inside the window; [OPEN_NOW] by the current time (the window is the
 * whole day). Both bounds of a window are strict.
 */
enum class OpeningTimeFilter(val title: PagStr, val startTime: LocalTime, val endTime: LocalTime) {
    OPEN_NOW(PagStr.LocationOpen, LocalTime.MIN, LocalTime.MAX),
    OPEN_BEFORE(PagStr.LocationOpeningTimeFilterBefore, LocalTime.MIN, LocalTime.of(8, 0)),
    OPEN_BETWEEN(PagStr.LocationOpeningTimeFilterBetween, LocalTime.of(6, 0), LocalTime.of(20, 0)),
    OPEN_AFTER(PagStr.LocationOpeningTimeFilterAfter, LocalTime.of(18, 0), LocalTime.MAX)
}
