/*
 * Reads and writes a shipment list tag, an object with one optional key string. The reader must
 * already be inside the tag object, because fromJson never begins or ends one.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter used for reading and writing a shipment list tag
 */


object ShipmentListDataAdapter : Adapter<ShipmentListQuery.Tag> {
  val RESPONSE_NAMES = listOf("key")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShipmentListQuery.Tag {
    var key: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing or null key leaves the tag's key null, and a repeated key keeps the last value
        // read.
        0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ShipmentListQuery.Tag(
      key = key
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ShipmentListQuery.Tag
  ) {
    // The key name is always written, with a JSON null when the tag has no key.
    writer.name("key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
  }
}
