/*
 * Reads and writes the recipient part of ShipmentAuthQuery as a JSON object with name, postCode
 * and street, all of them nullable strings.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShipmentAuthAddressAdapter : Adapter<ShipmentAuthQuery.Recipient> {
  val RESPONSE_FIELDS = listOf(
        "name",
        "postCode",
        "street"
      )
  /**
   * Collects the three strings by their index in RESPONSE_FIELDS and builds a Recipient after the
   * loop; because none is forced non-null, an empty object yields a Recipient whose fields are all
   * null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShipmentAuthQuery.Recipient {
        var _0_name:String? = null
        var _0_postCode:String? = null
        var _0_street:String? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> _0_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _0_postCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _0_street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return ShipmentAuthQuery.Recipient(
        name = _0_name,
        postCode = _0_postCode,
        street = _0_street)
      }

  /**
   * Writes the three names in RESPONSE_FIELDS order, each one even when its value is null, so
   * fromJson can read the output back.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShipmentAuthQuery.Recipient) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("postCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.postCode)
        writer.name("street")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      }
}
