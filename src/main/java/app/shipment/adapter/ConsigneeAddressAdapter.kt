/*
 * Converts a recipient address object between JSON and ShipmentListQuery.RecipientAddress, which
 * holds three nullable strings. fromJson expects the reader to be positioned inside the object
 * already and accepts the keys in any order. toJson writes the three name and value pairs without
 * opening or closing the object, so a caller such as an obj() wrapper must supply the braces.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConsigneeAddressAdapter : Adapter<ShipmentListQuery.RecipientAddress> {
  /**
   * The position of each name in this list is the index that selectName returns, and the when
   * branches in fromJson match on it, so reordering the list without the branches would swap
   * fields.
   */
  val RESPONSE_NAMES = listOf("consigneeStreetNr", "consigneePostalCode", "consigneeStreet")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShipmentListQuery.RecipientAddress {
    var consigneeStreetNr: String? = null
    var consigneePostalCode: String? = null
    var consigneeStreet: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> consigneeStreetNr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> consigneePostalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> consigneeStreet = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A key that never appears leaves its field null, and a repeated key keeps the value read
    // last.
    return ShipmentListQuery.RecipientAddress(consigneeStreetNr, consigneePostalCode, consigneeStreet)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShipmentListQuery.RecipientAddress
  ) {
    writer.name("consigneeStreetNr")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.consigneeStreetNr)
    writer.name("consigneePostalCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.consigneePostalCode)
    writer.name("consigneeStreet")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.consigneeStreet)
  }
}
