/*
 * Defines a GraphQL mutation for Apollo that sends one ParcelLockerRedirectionType value and reads
 * back the Boolean from setParcelLockerRedirection. serializeVariables writes the value through
 * BranchSelectionInputAdapter, and document() provides the mutation text. adapter() reads the
 * reply into Data2 through RedirectShipmentParcelLockerDataAdapter.
 */
package at.post.shipment.apollo.auth

import app.shipment.adapter.RedirectShipmentParcelLockerDataAdapter
import at.post.shipment.apollo.auth.type.SendungsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.shipment.adapter2.BranchSelectionInputAdapter
import java.io.IOException
import app.shipment.operations.SetParcelLockerRedirectionOperation
import redirection.ParcelLockerRedirectionType

data class RedirectShipmentParcelLockerMutation(val redirection: ParcelLockerRedirectionType) :
  Mutation<RedirectShipmentParcelLockerMutation.Data2> {
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must equal $redirection in OPERATION_DOCUMENT, and the nested object fields come
    // from BranchSelectionInputAdapter.
    writer.name("redirection")
    BranchSelectionInputAdapter.obj().toJson(writer, customScalarAdapters, redirection)
  }

  override fun adapter(): Adapter<Data2> = RedirectShipmentParcelLockerDataAdapter.obj()

  override fun name(): String = "RedirectShipmentParcelLocker"

  override fun rootField(): CompiledField =
          CompiledField.Builder(name = "data",
                  type = SendungsMutation.type)
                  .selections(selections = SetParcelLockerRedirectionOperation.definitions)
                  .build()

  /**
   * This is a constant literal that is kept apart from OPERATION_DOCUMENT, so editing the query
   * text does not change it.
   */
  override fun id(): String = "cbd0b4db2b3ab528b1e9b775d2fda7898ed486f33aa3bdc672a77a81165fea23"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The field is nullable, so a null setParcelLockerRedirection in the reply becomes null here
   * instead of false.
   */
  data class Data2(val setParcelLockerRedirection: Boolean?) : Mutation.Data

  companion object {
    /**
     * The \$ escapes keep $redirection literal in the text. It is declared
     * ParcelLockerRedirectionType!, so the server requires it.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RedirectShipmentParcelLocker(\$redirection: ParcelLockerRedirectionType!) { setParcelLockerRedirection(redirection: \$redirection) }"
  }
}
