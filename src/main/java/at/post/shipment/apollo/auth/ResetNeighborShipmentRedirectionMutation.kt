/*
 * Builds the Apollo Kotlin mutation that resets the neighbor redirection for a shipment given by
 * tracking number. serializeVariables writes that number as the trackingNumber variable,
 * document() and id() give the operation text and its fixed identifier, and adapter() turns the
 * reply into ResetNeighborShipmentRedirectionData. rootField() describes the reply shape: a root
 * named data of type SendungsMutation with the selections from ResetNeighborRedirectionOperation.
 * The instance holds only its tracking number.
 */
package at.post.shipment.apollo.auth

import app.shipment.adapter.ResetNeighborRedirectionAdapter
import at.post.shipment.apollo.auth.type.SendungsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.shipment.operations.ResetNeighborRedirectionOperation

class ResetNeighborShipmentRedirectionMutation(val trackingNumber: String) : Mutation<ResetNeighborShipmentRedirectionMutation.ResetNeighborShipmentRedirectionData> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Renaming this key without also changing $trackingNumber in OPERATION_DOCUMENT would leave
    // the declared non-null variable unset.
    writer.name("trackingNumber")
    StringAdapter.toJson(writer, customScalarAdapters, trackingNumber)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = SendungsMutation.type
  )
  .selections(selections = ResetNeighborRedirectionOperation.definitions)
  .build()

  override fun adapter(): Adapter<ResetNeighborShipmentRedirectionData> =
      ResetNeighborRedirectionAdapter.obj()

  /**
   * Fixed identifier returned as is; it is stored next to the document text rather than computed
   * here.
   */
  override fun id(): String = "64669404f1909e9cbb77d9aae8cdb3d63099d05bf28f1c1083bfb147b9430439"

  override fun document(): String = OPERATION_DOCUMENT

  override fun toString(): String = "ResetNeighborShipmentRedirectionMutation(trackingNumber=$trackingNumber)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResetNeighborShipmentRedirectionMutation) return false
    if (trackingNumber != other.trackingNumber) return false
    return true
  }

  /**
   * Hashes only trackingNumber, the sole field compared in equals, so equal mutations hash alike.
   */
  override fun hashCode(): Int {
    return trackingNumber.hashCode()
  }

  override fun name(): String = "ResetNeighborShipmentRedirection"

  /**
   * Holds the Boolean? result of resetNeighborRedirection; a null result hashes to 0.
   */
  class ResetNeighborShipmentRedirectionData(val resetNeighborRedirection: Boolean?) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ResetNeighborShipmentRedirectionData) return false
      if (resetNeighborRedirection != other.resetNeighborRedirection) return false
      return true
    }

    override fun hashCode(): Int {
      return resetNeighborRedirection?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(resetNeighborRedirection=$resetNeighborRedirection)"
  }

  companion object {
    val OPERATION_DOCUMENT: String = "mutation ResetNeighborShipmentRedirection(\$trackingNumber: String!) { resetNeighborRedirection(sendungsnummer: \$trackingNumber) }"
  }
}
