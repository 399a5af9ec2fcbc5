/*
 * Moshi adapter mapping LocalDate to and from ISO date strings; LocalDate.parse uses the same
 * ISO_LOCAL_DATE layout, so reading and writing match.
 */
package at.post.network.api.adapter

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object LocalDateAdapter {

    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE

    @FromJson
    fun fromJson(json: String): LocalDate {
        return LocalDate.parse(json)
    }

    @ToJson
    fun toJson(date: LocalDate): String {
        return formatter.format(date)
    }

}
