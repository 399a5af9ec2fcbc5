/*
 * Converts the recipient object of ShipmentListQuery, holding a name, a postCode and a street as
 * nullable strings, to and from JSON. The caller must open and close the object, and key order
 * follows RESPONSE_NAMES on writing.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShipmentListAddressAdapter : Adapter<ShipmentListQuery.Recipient> {
  val RESPONSE_NAMES = listOf("name", "postCode", "street")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShipmentListQuery.Recipient {
    var name: String? = null
    var postCode: String? = null
    var street: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> postCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For {"street":"A","name":"B"}, selectName yields 2 and then 0, so the result is
    // Recipient("B", null, "A"). No field is required, so an empty object gives all nulls.
    return ShipmentListQuery.Recipient(name, postCode, street)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShipmentListQuery.Recipient
  ) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("postCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.postCode)
    writer.name("street")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
  }
}
