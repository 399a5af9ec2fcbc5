/*
 * Converts an ExceptionMiddayClosures value, a closing and opening hour pair, between JSON and the
 * model, with both hours kept as plain strings. Its field handling matches StandardHourAdapter's,
 * but it produces the exception-day type.
 */
package app.location.adapter

import at.post.location.apollo.public_.BoundingBoxQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object OpeningHourAdapter : Adapter<BoundingBoxQuery.ExceptionMiddayClosures> {
    val RESPONSE_NAMES = listOf("closinghour", "openinghour")

    /**
     * Both hours are required: if either name is absent, for example when only closinghour is
     * sent, the other local stays null and the !! throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoundingBoxQuery.ExceptionMiddayClosures {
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
        return BoundingBoxQuery.ExceptionMiddayClosures(
            closinghour!!,
            openinghour!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BoundingBoxQuery.ExceptionMiddayClosures) {
        writer.name("closinghour")
        StringAdapter.toJson(writer, customScalarAdapters, value.closinghour)
        writer.name("openinghour")
        StringAdapter.toJson(writer, customScalarAdapters, value.openinghour)
    }
}
