/*
 * Converts the Coordinates object of an address between JSON and the model as two doubles, read
 * and written in RESPONSE_NAMES order through DoubleAdapter; AddressAdapter calls it wrapped with
 * obj() and nullable().
 */
package app.location.adapter

import at.post.location.apollo.public_.BoundingBoxQuery
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CoordinatesAdapter : Adapter<BoundingBoxQuery.Coordinates> {
    val RESPONSE_NAMES = listOf("latitudewgs84", "longitudewgs84")

    /**
     * Both values are required: if either name is missing, its local stays null and the !! throws
     * a NullPointerException, while a coordinates object that is itself JSON null is handled by
     * the nullable wrapper before this method runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoundingBoxQuery.Coordinates {
        var latitudewgs84: Double? = null
        var longitudewgs84: Double? = null
        // Field indices follow RESPONSE_NAMES; any other index ends the object
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> latitudewgs84 = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> longitudewgs84 = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BoundingBoxQuery.Coordinates(
            latitudewgs84!!,
            longitudewgs84!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BoundingBoxQuery.Coordinates) {
        writer.name("latitudewgs84")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitudewgs84)
        writer.name("longitudewgs84")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitudewgs84)
    }
}
