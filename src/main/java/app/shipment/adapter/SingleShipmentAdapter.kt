/*
 * Handles the data object of ShipmentAuthQuery, whose single key "einzelsendung" holds the
 * shipment. Both directions delegate to ShipmentAdapter wrapped with obj() for the braces and
 * nullable() for null.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.ShipmentAuthQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SingleShipmentAdapter : Adapter<ShipmentAuthQuery.Data2> {
  val RESPONSE_NAMES = listOf("einzelsendung")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShipmentAuthQuery.Data2 {
    var einzelsendung: ShipmentAuthQuery.Einzelsendung? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both a JSON null and an absent key leave einzelsendung null, while other keys are passed
        // over.
        0 ->
            einzelsendung =
                ShipmentAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
        else -> break
      }
    }
    return ShipmentAuthQuery.Data2(einzelsendung)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShipmentAuthQuery.Data2
  ) {
    writer.name("einzelsendung")
    ShipmentAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.einzelsendung)
  }
}
