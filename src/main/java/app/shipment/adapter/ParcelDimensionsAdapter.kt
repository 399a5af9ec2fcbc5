/*
 * Maps a JSON object of three optional integer measurements onto ShipmentListQuery.Dimensions and
 * back. fromJson accepts the names in any order and leaves each one null when it is missing or
 * null. toJson always writes all three names in list order.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ParcelDimensionsAdapter : Adapter<ShipmentListQuery.Dimensions> {
    /**
     * The indices 0 = height, 1 = length and 2 = width are what the when branches below match on.
     */
    val responseNames = listOf("height", "length", "width")

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): ShipmentListQuery.Dimensions {
        var height: Int? = null
        var length: Int? = null
        var width: Int? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)

                1 -> length = NullableIntAdapter.fromJson(reader, customScalarAdapters)

                2 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // Example: {"width":5,"height":2} gives height 2, length null and width 5, since a name
        // that never appears keeps its initial null.
        return ShipmentListQuery.Dimensions(height = height, length = length, width = width)
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShipmentListQuery.Dimensions
    ) {
        // Null values are still written, as explicit JSON nulls, so the output always has all
        // three keys.
        writer.name("height")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
        writer.name("length")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.length)
        writer.name("width")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
}
