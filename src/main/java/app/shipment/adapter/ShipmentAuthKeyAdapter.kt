/*
 * Converts ShipmentAuthQuery.Tag, an object with a single nullable key string, to and from JSON.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShipmentAuthKeyAdapter : Adapter<ShipmentAuthQuery.Tag> {
  val RESPONSE_FIELDS = listOf(
        "key"
      )
  /**
   * A missing key and a JSON null both produce a Tag whose key is null; a repeated name keeps the
   * last value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShipmentAuthQuery.Tag {
        var _0_key:String? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> _0_key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return ShipmentAuthQuery.Tag(
        key = _0_key)
      }

  /**
   * Writes only the key pair, leaving the object braces to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShipmentAuthQuery.Tag) {
        writer.name("key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      }
}
