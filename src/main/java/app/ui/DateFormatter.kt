/*
 * Date and time helpers for the UI, built on ThreeTen: strict range checks, pattern formatting
 * through DateFormatStyle, and relative day labels. formatRelativeDateTime turns a value into
 * device-zone epoch millis and asks DateUtils whether it falls on tomorrow, today or yesterday.
 * For any other day it falls back to formatLocalDateTime. The OffsetDateTime overload first moves
 * the value into the device zone through toSystemLocalDateTime.
 */
package app.ui

import android.content.Context
import android.text.format.DateUtils
import at.post.strings.PagStr
import at.post.strings.pagStr
import dates.DateFormatStyle
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

fun LocalDateTime.isDateTimeBetween(
    start: LocalDateTime,
    end: LocalDateTime
): Boolean {
    // Both bounds are exclusive, so a value equal to start or end returns false.
    return this > start && this < end
}

fun LocalTime.isTimeBetween(
    start: LocalTime,
    end: LocalTime
): Boolean {
    return this > start && this < end
}

fun LocalTime.isTimeInHourRange(
    startHour: Int,
    endHour: Int
): Boolean {
    val startTime = LocalTime.of(startHour, 0)
    val endTime = LocalTime.of(endHour, 0)
    // LocalTime.of throws for hours outside 0..23. Because the check is strict, 22:00 is not
    // inside 22..23, and a range that wraps midnight, such as 22..6, never matches.
    return isTimeBetween(startTime, endTime)
}

fun LocalDateTime.formatLocalDateTime(
    context: Context,
    format: DateFormatStyle
): String {
    val dateTimeFormatter = DateTimeFormatter.ofPattern(format.pattern)
    return this.format(dateTimeFormatter)
}

fun OffsetDateTime.formatLocalDateTime(
    context: Context,
    format: DateFormatStyle
): String {
    val dateTimeFormatter = DateTimeFormatter.ofPattern(format.pattern)
    return this.format(dateTimeFormatter)
}

fun LocalDateTime.formatRelativeDateTime(
    context: Context,
    addTimeForRelativeDay: Boolean,
    format: DateFormatStyle
): String {
    val offset = ZoneId.systemDefault().rules.getOffset(this)
    // The offset is looked up for this local time in the device zone, so the millis line up with
    // the day that DateUtils.isToday checks.
    val timeInMillis = toInstant(offset).toEpochMilli()

    val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    val formattedTime = this.format(formatter)

    // Shifting by one day turns each relative check into an isToday test: with today on 10 March,
    // 11 March 09:00 minus a day lands on 10 March, so it counts as tomorrow.
    val isTomorrow = DateUtils.isToday(timeInMillis - DateUtils.DAY_IN_MILLIS)
    val isToday = DateUtils.isToday(timeInMillis)
    val isYesterday = DateUtils.isToday(timeInMillis + DateUtils.DAY_IN_MILLIS)

    val string = when {
        isTomorrow -> {
            if (addTimeForRelativeDay) {
                PagStr.TomorrowPlaceholder(formattedTime)
            } else {
                PagStr.Tomorrow
            }
        }
        isToday -> {
            if (addTimeForRelativeDay) {
                PagStr.TodayPlaceholder(formattedTime)
            } else {
                PagStr.Today
            }
        }
        isYesterday -> {
            if (addTimeForRelativeDay) {
                PagStr.YesterdayPlaceholder(formattedTime)
            } else {
                PagStr.Yesterday
            }
        }
        else -> {
            // Any other day returns the pattern-formatted text directly and skips the pagStr
            // lookup.
            return formatLocalDateTime(context, format)
        }
    }

    return context.pagStr(string)
}

fun OffsetDateTime.formatRelativeDateTime(
    context: Context,
    addTimeForRelativeDay: Boolean,
    format: DateFormatStyle
): String {
    return toSystemLocalDateTime().formatRelativeDateTime(
        context = context,
        addTimeForRelativeDay = addTimeForRelativeDay,
        format = format
    )
}

fun String?.isInPast(): Boolean {
    if (isNullOrEmpty()) return false
    // Parsing expects an ISO date-time with an offset and throws on other text. The comparison is
    // by instant, so the UTC clock works for any offset.
    return OffsetDateTime.parse(this).isBefore(OffsetDateTime.now(ZoneOffset.UTC))
}

fun OffsetDateTime.toSystemLocalDateTime(): LocalDateTime {
    return atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
}
