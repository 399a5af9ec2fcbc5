/*
 * Converts the query's top-level data between JSON and Data. That data holds one optional shipment
 * under einzelsendung, and the shipment object is handed to ShipmentAdapter.
 */
package app.shipment.adapters

import at.post.shipment.apollo.public_.ShipmentPublicQuery.Data
import at.post.shipment.apollo.public_.ShipmentPublicQuery.Einzelsendung
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SingleShipmentAdapter : Adapter<Data> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("einzelsendung")
      ShipmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.einzelsendung)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var einzelsendung: Einzelsendung? = null
      // With a single name, index 0 is the only match and the loop stops on any other result. If
      // the key never appears, einzelsendung stays null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        einzelsendung = ShipmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
      }
      return Data(
        einzelsendung = einzelsendung
      )
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "einzelsendung"
    )
}
