/*
 * Converts ShipmentAuthQuery.RecipientAddress to and from JSON using the consignee street number,
 * postal code and street, each a nullable string. fromJson and toJson use the same three names, so
 * output from one reads back through the other.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShipmentAuthConsigneeAddressAdapter : Adapter<ShipmentAuthQuery.RecipientAddress> {
  /**
   * Index 0 is the street number, 1 the postal code and 2 the street; the branch numbers in
   * fromJson depend on this order.
   */
  val RESPONSE_FIELDS = listOf(
        "consigneeStreetNr",
        "consigneePostalCode",
        "consigneeStreet"
      )
  /**
   * No field is required: a missing name leaves its local null and the address is still built, and
   * a repeated name keeps the last value read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShipmentAuthQuery.RecipientAddress {
        var _0_consigneeStreetNr:String? = null
        var _0_consigneePostalCode:String? = null
        var _0_consigneeStreet:String? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> _0_consigneeStreetNr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _0_consigneePostalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _0_consigneeStreet = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return ShipmentAuthQuery.RecipientAddress(
        consigneeStreetNr = _0_consigneeStreetNr,
        consigneePostalCode = _0_consigneePostalCode,
        consigneeStreet = _0_consigneeStreet)
      }

  /**
   * Writes the fields in list order, always writing each name and using JSON null where a value is
   * null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShipmentAuthQuery.RecipientAddress) {
        writer.name("consigneeStreetNr")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.consigneeStreetNr)
        writer.name("consigneePostalCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.consigneePostalCode)
        writer.name("consigneeStreet")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.consigneeStreet)
      }
}
