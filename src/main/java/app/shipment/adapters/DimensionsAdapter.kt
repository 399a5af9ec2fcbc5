/*
 * Converts a shipment's height, length and width between JSON and Dimensions, each an optional
 * integer read and written through NullableIntAdapter. A missing or null measure stays null and
 * causes no failure, so a body with only width yields null height and length.
 */
package app.shipment.adapters

import at.post.shipment.apollo.public_.ShipmentPublicQuery.Dimensions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DimensionsAdapter : Adapter<Dimensions> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Dimensions) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("length")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.length)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Dimensions {
      var height: Int? = null
      var length: Int? = null
      var width: Int? = null
      // Fields are read in whatever order they arrive, and the loop ends when selectName returns
      // an index outside 0 to 2. A repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> length = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Dimensions(
        height = height,
        length = length,
        width = width
      )
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "length",
      "width"
    )
}
