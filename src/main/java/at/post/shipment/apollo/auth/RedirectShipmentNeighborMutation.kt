/*
 * Defines a GraphQL mutation for Apollo that sends one NeighborRedirectionType value and reads
 * back the Boolean from setNeighborRedirection. serializeVariables hands the value to
 * RecipientInputAdapter, and document() provides the mutation text. adapter() turns the reply into
 * Data2.
 */
package at.post.shipment.apollo.auth

import app.shipment.adapter.RedirectShipmentNeighborDataAdapter
import at.post.shipment.apollo.auth.type.SendungsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.shipment.adapter2.RecipientInputAdapter
import java.io.IOException
import app.shipment.operations.SetNeighborRedirectionOperation
import redirection.NeighborRedirectionType

data class RedirectShipmentNeighborMutation(val redirection: NeighborRedirectionType) :
  Mutation<RedirectShipmentNeighborMutation.Data2> {
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must equal $redirection in OPERATION_DOCUMENT. The mutation passes it to the field
    // argument that is also named redirection.
    writer.name("redirection")
    RecipientInputAdapter.obj().toJson(writer, customScalarAdapters, redirection)
  }

  override fun adapter(): Adapter<Data2> = RedirectShipmentNeighborDataAdapter.obj()

  override fun name(): String = "RedirectShipmentNeighbor"

  override fun rootField(): CompiledField =
          CompiledField.Builder(name = "data",
                  type = SendungsMutation.type)
                  .selections(selections = SetNeighborRedirectionOperation.definitions)
                  .build()

  /**
   * This is a constant literal, so changing OPERATION_DOCUMENT does not update it.
   */
  override fun id(): String = "2e36beeaa8fe509a729512600cb3e44a241f5e8a5c9d2aab647a877c23970af6"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The field is nullable, so a reply with setNeighborRedirection set to null gives null here
   * rather than false.
   */
  data class Data2(val setNeighborRedirection: Boolean?) : Mutation.Data

  companion object {
    /**
     * The \$ escapes stop Kotlin interpolation, so the server receives $redirection, which is
     * declared as a required NeighborRedirectionType!.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RedirectShipmentNeighbor(\$redirection: NeighborRedirectionType!) { setNeighborRedirection(redirection: \$redirection) }"
  }
}
