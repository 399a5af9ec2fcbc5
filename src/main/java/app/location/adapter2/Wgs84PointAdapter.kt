/*
 * Writes a Coordinates value as its latitude and longitude fields with no surrounding braces,
 * because the caller's obj wrapper supplies them. Reading is unsupported.
 */
package app.location.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.geo.Coordinates
import com.apollographql.apollo3.api.DoubleAdapter

object Wgs84PointAdapter : Adapter<Coordinates> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Coordinates {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Coordinates,
    ) {
        writer.name("latitudewgs84")
        // Both fields are written unconditionally, unlike the Optional fields of the outer input
        // types, so every emitted point carries both numbers.
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitudewgs84")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}
