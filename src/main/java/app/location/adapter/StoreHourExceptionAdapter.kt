/*
 * Converts one store-hour exception between JSON and BoundingBoxQuery.StoreHourException. fromJson
 * accepts the fields in any order, matching each by its index in RESPONSE_NAMES, while toJson
 * writes all four in one fixed order. The midday closure passes through OpeningHourAdapter as a
 * nullable object.
 */
package app.location.adapter

import at.post.location.apollo.public_.BoundingBoxQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Builds StoreHourException, the hours of one exceptional date plus an optional midday closure.
 */
internal object StoreHourExceptionAdapter : Adapter<BoundingBoxQuery.StoreHourException> {
    /**
     * Each name's index is the branch number in fromJson, so reordering this list means reordering
     * those branches too.
     */
    val RESPONSE_NAMES = listOf("closinghour", "openinghour", "middayclosures", "exceptiondate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoundingBoxQuery.StoreHourException {
        var closinghour: String? = null
        var openinghour: String? = null
        var middayclosures: BoundingBoxQuery.ExceptionMiddayClosures? = null
        var exceptiondate: String? = null
        while (true) {
            // selectName yields the index of the next known field; any result outside 0 to 3 ends
            // the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> closinghour = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> openinghour = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> middayclosures = OpeningHourAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> exceptiondate = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The three strings must appear in the JSON, or !! throws a NullPointerException; only
        // middayclosures may be absent or null.
        return BoundingBoxQuery.StoreHourException(closinghour!!, openinghour!!, middayclosures, exceptiondate!!)
    }

    /**
     * No beginObject or endObject here: the caller wraps these fields in an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BoundingBoxQuery.StoreHourException) {
        writer.name("closinghour")
        StringAdapter.toJson(writer, customScalarAdapters, value.closinghour)
        writer.name("openinghour")
        StringAdapter.toJson(writer, customScalarAdapters, value.openinghour)
        writer.name("middayclosures")
        OpeningHourAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.middayclosures)
        writer.name("exceptiondate")
        StringAdapter.toJson(writer, customScalarAdapters, value.exceptiondate)
    }
}
