/*
 * Converts between the JSON of the outbound mutation result and an OutboundData object holding one
 * nullable Boolean. Like the inbound adapter, it only reads and writes the field inside an object
 * that the caller has already opened.
 */
package app.shipment.adapter

import at.post.shipment.apollo.auth.AddShipmentOutboundMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter used for reading and writing the result of adding an outbound shipment
 */


object AddShipmentOutboundDataAdapter : Adapter<AddShipmentOutboundMutation.OutboundData> {
  /**
   * Index 0 of this list is the only branch in fromJson, so renaming or reordering it changes
   * which key fills addSendungVersand.
   */
  val RESPONSE_NAMES = listOf("addSendungVersand")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddShipmentOutboundMutation.OutboundData {
    var addSendungVersand: Boolean? = null
    // The loop stops on the first selectName result that has no branch. If addSendungVersand is
    // absent it stays null, and if it is duplicated the later value wins.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> addSendungVersand = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return AddShipmentOutboundMutation.OutboundData(
      addSendungVersand = addSendungVersand
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddShipmentOutboundMutation.OutboundData
  ) {
    writer.name("addSendungVersand")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.addSendungVersand)
  }
}
