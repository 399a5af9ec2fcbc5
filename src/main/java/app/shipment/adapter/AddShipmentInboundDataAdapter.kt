/*
 * Converts between the JSON of the inbound mutation result and an InboundData object holding one
 * nullable Boolean. It never opens or closes a JSON object itself, so the caller must already have
 * the reader or writer inside the enclosing object.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.AddShipmentInboundMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter used for reading and writing the result of adding an inbound shipment
 */


object AddShipmentInboundDataAdapter : Adapter<AddShipmentInboundMutation.InboundData> {
  /**
   * The position in this list is the number selectName returns, so it must stay in step with the
   * when branches in fromJson.
   */
  val RESPONSE_NAMES = listOf("addSendungEmpfang")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddShipmentInboundMutation.InboundData {
    var addSendungEmpfang: Boolean? = null
    // Any selectName result other than 0 ends the loop. A missing field leaves the value null, and
    // a repeated field keeps the last value read.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> addSendungEmpfang = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return AddShipmentInboundMutation.InboundData(
      addSendungEmpfang = addSendungEmpfang
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddShipmentInboundMutation.InboundData
  ) {
    writer.name("addSendungEmpfang")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.addSendungEmpfang)
  }
}
