/*
 * Reads and writes a dimensions object of three nullable integers for ShipmentAuthQuery. Field
 * order is fixed by RESPONSE_NAMES, and the caller handles the enclosing object braces, as
 * ShipmentAdapter does through obj().
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DimensionsAdapter : Adapter<ShipmentAuthQuery.Dimensions> {
  val RESPONSE_NAMES = listOf("height", "length", "width")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShipmentAuthQuery.Dimensions {
    var height: Int? = null
    var length: Int? = null
    var width: Int? = null
    while (true) {
      // Keys may arrive in any order. For {"width":3,"height":5}, selectName gives 2 and then 0,
      // and the next non-matching result ends the loop, producing Dimensions(5, null, 3).
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> length = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ShipmentAuthQuery.Dimensions(height, length, width)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShipmentAuthQuery.Dimensions
  ) {
    writer.name("height")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
    writer.name("length")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.length)
    writer.name("width")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
  }
}
