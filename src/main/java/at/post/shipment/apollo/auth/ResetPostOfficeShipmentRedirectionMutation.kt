/*
 * Wraps the GraphQL mutation resetPostOfficeRedirection for Apollo Kotlin, targeting the shipment
 * whose tracking number is passed in. Apollo serializes that number with serializeVariables, sends
 * the document or the fixed id, and decodes the reply with the adapter from adapter() into
 * ResetPostOfficeShipmentRedirectionData. rootField() supplies the reply's root field, data of
 * type SendungsMutation, with selections from ResetPostOfficeRedirectionOperation. Equality and
 * hashing depend only on the tracking number.
 */
package at.post.shipment.apollo.auth

import app.shipment.adapter.ResetPostOfficeRedirectionMutationAdapter
import at.post.shipment.apollo.auth.type.SendungsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.shipment.operations.ResetPostOfficeRedirectionOperation

class ResetPostOfficeShipmentRedirectionMutation(val trackingNumber: String) : Mutation<ResetPostOfficeShipmentRedirectionMutation.ResetPostOfficeShipmentRedirectionData> {
  /**
   * Writes just one name and value pair; opening and closing the variables object is left to the
   * caller.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("trackingNumber")
    StringAdapter.toJson(writer, customScalarAdapters, trackingNumber)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = SendungsMutation.type
  )
  .selections(selections = ResetPostOfficeRedirectionOperation.definitions)
  .build()

  /**
   * obj() makes Apollo read the reply as a JSON object before this adapter builds the data class.
   */
  override fun adapter(): Adapter<ResetPostOfficeShipmentRedirectionData> =
      ResetPostOfficeRedirectionMutationAdapter.obj()

  override fun id(): String = "b216df8aa9fef3091d05812268151d64828e8466ad39bc40486b9c052b48bbda"

  override fun document(): String = OPERATION_DOCUMENT

  override fun toString(): String = "ResetPostOfficeShipmentRedirectionMutation(trackingNumber=$trackingNumber)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResetPostOfficeShipmentRedirectionMutation) return false
    if (trackingNumber != other.trackingNumber) return false
    return true
  }

  /**
   * Consistent with equals, which compares trackingNumber alone.
   */
  override fun hashCode(): Int {
    return trackingNumber.hashCode()
  }

  override fun name(): String = "ResetPostOfficeShipmentRedirection"

  /**
   * The result field is a Boolean?, so callers must handle null as well as true and false.
   */
  class ResetPostOfficeShipmentRedirectionData(val resetPostOfficeRedirection: Boolean?) :
      Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ResetPostOfficeShipmentRedirectionData) return false
      if (resetPostOfficeRedirection != other.resetPostOfficeRedirection) return false
      return true
    }

    override fun hashCode(): Int {
      return resetPostOfficeRedirection?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(resetPostOfficeRedirection=$resetPostOfficeRedirection)"
  }

  companion object {
    val OPERATION_DOCUMENT: String = "mutation ResetPostOfficeShipmentRedirection(\$trackingNumber: String!) { resetPostOfficeRedirection(sendungsnummer: \$trackingNumber) }"
  }
}
