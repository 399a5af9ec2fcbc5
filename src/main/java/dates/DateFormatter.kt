package dates

import android.content.Context
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import java.util.Locale

/**
 * How a date or time is written out.
 */
enum class DateFormatStyle(val pattern: String) {
    SHORT("dd.MM.yy"),
    LONG("dd.MM.yyyy"),
    FULL_DATE("EEEE, dd. MMMM yyyy"),
    FULL_SHORT("EE, dd.MM."),
    WEEKDAY("EEEE"),
    TIME("HH:mm"),
    SHORT_TIME("H:mm"),
    LONG_TIME("dd.MM.yyyy, HH:mm")
}

/**
 * Dates and times of the app: written out in the language of the device, and compared with now.
 */
object DateFormatter {

    /**
     * [date] written out in [style]; null for no date.
     */
    @JvmStatic
    fun format(date: LocalDateTime?, context: Context, style: DateFormatStyle): String? =
        date?.format(DateTimeFormatter.ofPattern(style.pattern, locale(context)))

    /**
     * As [format]; with [suffix] "Uhr" / "h" follows a time.
     */
    @JvmStatic
    fun format(date: LocalDateTime?, context: Context, suffix: Boolean, style: DateFormatStyle): String? =
        format(date, context, style)?.let { text -> if (suffix) "$text ${timeSuffix(context)}" else text }

    @JvmStatic
    fun formatDate(date: LocalDateTime?, context: Context, suffix: Boolean, style: DateFormatStyle): String? =
        format(date, context, suffix, style)

    @JvmStatic
    fun formatDateTime(date: LocalDateTime?, context: Context, suffix: Boolean, style: DateFormatStyle): String? =
        format(date, context, suffix, style)

    @JvmStatic
    fun formatTime(time: LocalDateTime?, context: Context, suffix: Boolean = false, style: DateFormatStyle): String? =
        format(time, context, suffix, style)

    /** As above, for an instant given with an offset, in the device's zone. */
    @JvmStatic
    fun formatTime(time: OffsetDateTime, context: Context, suffix: Boolean = false, style: DateFormatStyle): String? =
        formatTime(toLocalDateTime(time), context, suffix, style)

    /**
     * The local date and time (in the device's zone) of an instant given with an offset.
     */
    @JvmStatic
    fun toLocalDateTime(date: OffsetDateTime): LocalDateTime =
        date.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()

    @JvmStatic
    fun toDate(date: OffsetDateTime): LocalDateTime = toLocalDateTime(date)

    /**
     * Whether [date] lies from [start] to [end], both included.
     */
    @JvmStatic
    fun isBetween(date: LocalDateTime, start: LocalDateTime, end: LocalDateTime): Boolean =
        !date.isBefore(start) && !date.isAfter(end)

    @JvmStatic
    fun isWithin(date: LocalDateTime, start: LocalDateTime, end: LocalDateTime): Boolean = isBetween(date, start, end)

    /**
     * Whether [time] lies from [start] (included) to [end] (excluded).
     */
    @JvmStatic
    fun isTimeInRange(time: LocalTime, start: LocalTime, end: LocalTime): Boolean =
        !time.isBefore(start) && time.isBefore(end)

    /**
     * Whether the instant [validTo] (ISO with offset) has passed; a missing or unreadable date has not.
     */
    @JvmStatic
    fun isExpired(validTo: String?): Boolean {
        if (validTo.isNullOrBlank()) return false
        return try {
            OffsetDateTime.parse(validTo).isBefore(OffsetDateTime.now())
        } catch (e: DateTimeParseException) {
            false
        }
    }

    private fun locale(context: Context): Locale = context.resources.configuration.locales[0]

    private fun timeSuffix(context: Context): String =
        if (locale(context).language == Locale.GERMAN.language) "Uhr" else "h"
}
