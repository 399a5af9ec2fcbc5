/*
 * Converts one StandardStoreHour of a branch's regular week between JSON and the model. Closing
 * hour, opening hour and day of week are kept as strings exactly as sent, with no parsing of times
 * or days; the optional midday closure is delegated to StandardHourAdapter wrapped in obj() and
 * nullable(). BranchAdapter applies this adapter to each entry of standardstorehours.
 */
package app.location.adapter

import at.post.location.apollo.public_.BoundingBoxQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

internal object DayHourAdapter : Adapter<BoundingBoxQuery.StandardStoreHour> {
    val RESPONSE_NAMES = listOf("closinghour", "openinghour", "dayofweek", "middayclosures")

    /**
     * A missing closinghour, openinghour or dayofweek leaves its local null, and the !! then
     * throws a NullPointerException; a missing or null middayclosures is kept as null, so a day
     * with no midday break needs no placeholder.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoundingBoxQuery.StandardStoreHour {
        var closinghour: String? = null
        var openinghour: String? = null
        var dayofweek: String? = null
        var middayclosures: BoundingBoxQuery.StandardMiddayClosures? = null
        // Field indices follow RESPONSE_NAMES; any other index ends the object
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> closinghour = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> openinghour = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> dayofweek = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> middayclosures = StandardHourAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BoundingBoxQuery.StandardStoreHour(
            closinghour!!,
            openinghour!!,
            dayofweek!!,
            middayclosures
        )
    }

    /**
     * The names are written in RESPONSE_NAMES order; because fromJson matches fields by name
     * through selectName, this order affects only the output layout, not reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BoundingBoxQuery.StandardStoreHour) {
        writer.name("closinghour")
        StringAdapter.toJson(writer, customScalarAdapters, value.closinghour)
        writer.name("openinghour")
        StringAdapter.toJson(writer, customScalarAdapters, value.openinghour)
        writer.name("dayofweek")
        StringAdapter.toJson(writer, customScalarAdapters, value.dayofweek)
        writer.name("middayclosures")
        StandardHourAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.middayclosures)
    }
}
