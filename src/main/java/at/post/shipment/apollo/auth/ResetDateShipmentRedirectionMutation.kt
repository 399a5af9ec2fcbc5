/*
 * Describes a GraphQL mutation that asks the server to reset the date redirection of one shipment,
 * identified by its tracking number, for the Apollo Kotlin runtime. Apollo writes the single
 * variable through serializeVariables, sends the document text or the fixed id, and reads the
 * reply with the adapter from adapter() into ResetDateShipmentRedirectionData. The only state is
 * the immutable tracking number, which also drives equality and hashing.
 */
package at.post.shipment.apollo.auth

import app.shipment.adapter.ResetDateRedirectionAdapter
import at.post.shipment.apollo.auth.type.SendungsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.shipment.operations.ResetDateRedirectionOperation

class ResetDateShipmentRedirectionMutation(val trackingNumber: String) : Mutation<ResetDateShipmentRedirectionMutation.ResetDateShipmentRedirectionData> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must match $trackingNumber in OPERATION_DOCUMENT; the server argument itself is
    // named sendungsnummer.
    writer.name("trackingNumber")
    StringAdapter.toJson(writer, customScalarAdapters, trackingNumber)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = SendungsMutation.type
  )
  .selections(selections = ResetDateRedirectionOperation.definitions)
  .build()

  /**
   * obj() wraps the adapter so that it reads the reply as a JSON object into the data class.
   */
  override fun adapter(): Adapter<ResetDateShipmentRedirectionData> = ResetDateRedirectionAdapter.obj()

  override fun id(): String = "c505e351d8f09a1358dacb5e68ff8b8c8b9d5e4619bd3ee010bbabb099615b1f"

  override fun document(): String = OPERATION_DOCUMENT

  override fun toString(): String = "ResetDateShipmentRedirectionMutation(trackingNumber=$trackingNumber)"

  /**
   * Two mutations are equal exactly when their tracking numbers are equal, which keeps this in
   * line with hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResetDateShipmentRedirectionMutation) return false
    if (trackingNumber != other.trackingNumber) return false
    return true
  }

  override fun hashCode(): Int {
    return trackingNumber.hashCode()
  }

  override fun name(): String = "ResetDateShipmentRedirection"

  /**
   * The result is a nullable Boolean, and hashCode maps null to 0.
   */
  class ResetDateShipmentRedirectionData(val resetDateRedirection: Boolean?) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ResetDateShipmentRedirectionData) return false
      if (resetDateRedirection != other.resetDateRedirection) return false
      return true
    }

    override fun hashCode(): Int {
      return resetDateRedirection?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(resetDateRedirection=$resetDateRedirection)"
  }

  companion object {
    val OPERATION_DOCUMENT: String = "mutation ResetDateShipmentRedirection(\$trackingNumber: String!) { resetDateRedirection(sendungsnummer: \$trackingNumber) }"
  }
}
