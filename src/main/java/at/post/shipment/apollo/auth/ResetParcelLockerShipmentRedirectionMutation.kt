/*
 * Defines an Apollo Kotlin mutation that resets the parcel locker redirection of the shipment with
 * the given tracking number. Apollo calls serializeVariables to write the variables, sends
 * OPERATION_DOCUMENT or its fixed id, and reads the reply through the adapter from adapter(),
 * producing ResetParcelLockerShipmentRedirectionData. The mutation and its data class are
 * immutable value holders whose equals, hashCode and toString each use their single field.
 */
package at.post.shipment.apollo.auth

import app.shipment.adapter.ResetParcelLockerRedirectionAdapter
import at.post.shipment.apollo.auth.type.SendungsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.shipment.operations.ResetParcelLockerRedirectionOperation

class ResetParcelLockerShipmentRedirectionMutation(val trackingNumber: String) : Mutation<ResetParcelLockerShipmentRedirectionMutation.ResetParcelLockerShipmentRedirectionData> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // With trackingNumber equal to "1234", the variables get the entry trackingNumber: "1234",
    // which the document passes on to the server as sendungsnummer.
    writer.name("trackingNumber")
    StringAdapter.toJson(writer, customScalarAdapters, trackingNumber)
  }

  /**
   * The root is named data and typed SendungsMutation; its selections come from
   * ResetParcelLockerRedirectionOperation, while the query text itself lives in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = SendungsMutation.type
  )
  .selections(selections = ResetParcelLockerRedirectionOperation.definitions)
  .build()

  override fun adapter(): Adapter<ResetParcelLockerShipmentRedirectionData> =
      ResetParcelLockerRedirectionAdapter.obj()

  override fun id(): String = "b4b47000b2ffbc80a76da2b28cf8ce2cca1e8e29d497a1090c8203e596fee31c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun toString(): String = "ResetParcelLockerShipmentRedirectionMutation(trackingNumber=$trackingNumber)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResetParcelLockerShipmentRedirectionMutation) return false
    if (trackingNumber != other.trackingNumber) return false
    return true
  }

  override fun hashCode(): Int {
    return trackingNumber.hashCode()
  }

  /**
   * Operation name, the same one that follows the mutation keyword in OPERATION_DOCUMENT.
   */
  override fun name(): String = "ResetParcelLockerShipmentRedirection"

  class ResetParcelLockerShipmentRedirectionData(val resetParcelLockerRedirection: Boolean?) :
      Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ResetParcelLockerShipmentRedirectionData) return false
      if (resetParcelLockerRedirection != other.resetParcelLockerRedirection) return false
      return true
    }

    /**
     * A null result maps to 0, and a non-null result to its Boolean hashCode.
     */
    override fun hashCode(): Int {
      return resetParcelLockerRedirection?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(resetParcelLockerRedirection=$resetParcelLockerRedirection)"
  }

  companion object {
    val OPERATION_DOCUMENT: String = "mutation ResetParcelLockerShipmentRedirection(\$trackingNumber: String!) { resetParcelLockerRedirection(sendungsnummer: \$trackingNumber) }"
  }
}
