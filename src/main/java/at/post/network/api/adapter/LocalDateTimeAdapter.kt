/*
 * Moshi adapter mapping LocalDateTime to and from ISO strings without offset; both directions use
 * the ISO_LOCAL_DATE_TIME layout, and a zero fraction is written with no fraction.
 */
package at.post.network.api.adapter

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object LocalDateTimeAdapter {

    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    @FromJson
    fun fromJson(json: String): LocalDateTime {
        return LocalDateTime.parse(json)
    }

    @ToJson
    fun toJson(date: LocalDateTime): String {
        return formatter.format(date)
    }

}
