package at.post.shipment.apollo.auth

import app.shipment.adapter.RemoveInboundShipmentAdapter
import at.post.shipment.apollo.auth.type.SendungsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.shipment.operations.RemoveShipmentReceiptOperation

/**
 * Mutation that removes a shipment from the inbound list, sending only its tracking number; the
 * reply field is nullable Boolean.
 */
data class RemoveShipmentInboundMutation(
  val trackingNumber: String,
) : Mutation<RemoveShipmentInboundMutation.Data2> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "RemoveShipmentInbound"

  override fun id(): String = "31e622766f6eddf03e989de36d89503f439e6db95634aad8c07ecee73d6ed017"

  override fun adapter(): Adapter<Data2> = RemoveInboundShipmentAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = SendungsMutation.type,
  )
    .selections(selections = RemoveShipmentReceiptOperation.definitions)
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The key must equal $trackingNumber in OPERATION_DOCUMENT; the server argument is named
    // sendung, not trackingNumber.
    writer.name("trackingNumber")
    StringAdapter.toJson(writer, customScalarAdapters, trackingNumber)
  }

  data class Data2(
    val removeSendungEmpfang: kotlin.Boolean?,
  ) : Mutation.Data

  companion object {
    /**
     * The tracking number is declared String!, matching the non-null property, so it is always
     * written.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RemoveShipmentInbound(\$trackingNumber: String!) { removeSendungEmpfang(sendung: \$trackingNumber) }"
  }
}
