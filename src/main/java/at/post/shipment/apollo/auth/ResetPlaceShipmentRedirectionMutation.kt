/*
 * Represents, for Apollo Kotlin, the mutation that resets the place redirection of one shipment.
 * The tracking number given to the constructor is the only state: serializeVariables sends it as
 * trackingNumber, and OPERATION_DOCUMENT forwards it to the server field as sendungsnummer. The
 * reply is parsed by ResetPlaceRedirectionMutationAdapter, wrapped with obj(), into
 * ResetPlaceShipmentRedirectionData, whose nullable Boolean holds the result.
 */
package at.post.shipment.apollo.auth

import app.shipment.adapter.ResetPlaceRedirectionMutationAdapter
import at.post.shipment.apollo.auth.type.SendungsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.shipment.operations.ResetPlaceRedirectionOperation

class ResetPlaceShipmentRedirectionMutation(val trackingNumber: String) : Mutation<ResetPlaceShipmentRedirectionMutation.ResetPlaceShipmentRedirectionData> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("trackingNumber")
    StringAdapter.toJson(writer, customScalarAdapters, trackingNumber)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = SendungsMutation.type
  )
  .selections(selections = ResetPlaceRedirectionOperation.definitions)
  .build()

  override fun adapter(): Adapter<ResetPlaceShipmentRedirectionData> =
      ResetPlaceRedirectionMutationAdapter.obj()

  /**
   * Constant identifier that does not depend on trackingNumber; every instance returns the same
   * value.
   */
  override fun id(): String = "76bc2dcb3b93b0b856af045ac72885207a7c337874ef17c0124dc3b78cb729d7"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The tracking number appears in this string, so logging the mutation also logs the number.
   */
  override fun toString(): String = "ResetPlaceShipmentRedirectionMutation(trackingNumber=$trackingNumber)"

  /**
   * Checks identity first, then type, then the one field; any other class, or null, gives false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResetPlaceShipmentRedirectionMutation) return false
    if (trackingNumber != other.trackingNumber) return false
    return true
  }

  override fun hashCode(): Int {
    return trackingNumber.hashCode()
  }

  override fun name(): String = "ResetPlaceShipmentRedirection"

  class ResetPlaceShipmentRedirectionData(val resetPlaceRedirection: Boolean?) :
      Mutation.Data {
    /**
     * Two results are equal when both Booleans are equal, and also when both are null.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ResetPlaceShipmentRedirectionData) return false
      if (resetPlaceRedirection != other.resetPlaceRedirection) return false
      return true
    }

    override fun hashCode(): Int {
      return resetPlaceRedirection?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(resetPlaceRedirection=$resetPlaceRedirection)"
  }

  companion object {
    /**
     * String! makes the variable required, which matches trackingNumber being non-null in Kotlin.
     */
    val OPERATION_DOCUMENT: String = "mutation ResetPlaceShipmentRedirection(\$trackingNumber: String!) { resetPlaceRedirection(sendungsnummer: \$trackingNumber) }"
  }
}
