/*
 * Moshi adapter mapping OffsetDateTime to and from ISO strings with an offset; one formatter
 * parses and writes, so the offset read is written back rather than converted.
 */
package at.post.network.api.adapter

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object OffsetDateTimeAdapter {

    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @FromJson
    fun fromJson(json: String): OffsetDateTime {
        return OffsetDateTime.parse(json, formatter)
    }

    @ToJson
    fun toJson(date: OffsetDateTime): String {
        return formatter.format(date)
    }

}
