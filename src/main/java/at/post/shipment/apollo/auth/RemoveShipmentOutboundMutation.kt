package at.post.shipment.apollo.auth

import app.shipment.adapter.RemoveOutboundShipmentAdapter
import at.post.shipment.apollo.auth.type.SendungsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.shipment.operations.RemoveShipmentDispatchOperation

/**
 * Mutation that removes a shipment from the outbound list by tracking number; the reply field is
 * nullable Boolean.
 */
data class RemoveShipmentOutboundMutation(
  val trackingNumber: String,
) : Mutation<RemoveShipmentOutboundMutation.Data2> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "RemoveShipmentOutbound"

  override fun id(): String = "cdd513c64f387b2de0bd59d24685d7f7057315bfc47f36417922e35ab8103700"

  override fun adapter(): Adapter<Data2> = RemoveOutboundShipmentAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = SendungsMutation.type,
  )
    .selections(selections = RemoveShipmentDispatchOperation.definitions)
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The key must equal $trackingNumber in OPERATION_DOCUMENT; the server argument is sendung.
    writer.name("trackingNumber")
    StringAdapter.toJson(writer, customScalarAdapters, trackingNumber)
  }

  data class Data2(
    val removeSendungVersand: kotlin.Boolean?,
  ) : Mutation.Data

  companion object {
    /**
     * Differs from the inbound removal only in the server field, removeSendungVersand instead of
     * removeSendungEmpfang.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RemoveShipmentOutbound(\$trackingNumber: String!) { removeSendungVersand(sendung: \$trackingNumber) }"
  }
}
