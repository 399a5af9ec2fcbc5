/*
 * Writes a BoundingBox as the body of a GraphQL input object with two optional corner points. Each
 * present corner is handed to Wgs84PointAdapter inside its own braces, and absent corners are
 * omitted. Deserialization always throws.
 */
package app.location.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.geo.BoundingBox
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object CoordinatesInputAdapter : Adapter<BoundingBox> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BoundingBox {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BoundingBox,
    ) {
        if (value.coordinatesNw is Optional.Present) {
            writer.name("coordinatesnw")
            // Present(null) writes a JSON null. A present point is wrapped in braces by obj,
            // giving {"latitudewgs84":…,"longitudewgs84":…}.
            Wgs84PointAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.coordinatesNw)
        }
        if (value.coordinatesSo is Optional.Present) {
            writer.name("coordinatesso")
            Wgs84PointAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.coordinatesSo)
        }
    }
}
