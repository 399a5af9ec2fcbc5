/*
 * Converts the StandardMiddayClosures of a regular day, a closing and opening hour pair kept as
 * plain strings, between JSON and the model. DayHourAdapter calls it for middayclosures wrapped in
 * obj() and nullable(), so a null closure never reaches fromJson.
 */
package app.location.adapter

import at.post.location.apollo.public_.BoundingBoxQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object StandardHourAdapter : Adapter<BoundingBoxQuery.StandardMiddayClosures> {
    val RESPONSE_NAMES = listOf("closinghour", "openinghour")

    /**
     * Both hours are required and a repeated name keeps its last value; a missing one leaves its
     * local null, and the !! throws a NullPointerException once the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoundingBoxQuery.StandardMiddayClosures {
        var closinghour: String? = null
        var openinghour: String? = null
        // Field indices follow RESPONSE_NAMES; any other index ends the object
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> closinghour = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> openinghour = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BoundingBoxQuery.StandardMiddayClosures(
            closinghour!!,
            openinghour!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BoundingBoxQuery.StandardMiddayClosures) {
        writer.name("closinghour")
        StringAdapter.toJson(writer, customScalarAdapters, value.closinghour)
        writer.name("openinghour")
        StringAdapter.toJson(writer, customScalarAdapters, value.openinghour)
    }
}
