/*
 * Defines a GraphQL mutation for Apollo that sends one DateRedirectionType value and reads back
 * the Boolean result of setDateRedirection. serializeVariables writes the value as an object
 * through RescheduleInputAdapter, and document() gives the mutation text. adapter() reads the
 * reply into Data2.
 */
package at.post.shipment.apollo.auth

import app.shipment.adapter.RedirectShipmentDateDataAdapter
import at.post.shipment.apollo.auth.type.SendungsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.shipment.adapter2.RescheduleInputAdapter
import java.io.IOException
import app.shipment.operations.SetDateRedirectionOperation
import redirection.DateRedirectionType

data class RedirectShipmentDateMutation(val dateRedirection: DateRedirectionType) :
  Mutation<RedirectShipmentDateMutation.Data2> {
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must match $dateRedirection in OPERATION_DOCUMENT, while the field names inside the
    // object come from RescheduleInputAdapter.
    writer.name("dateRedirection")
    RescheduleInputAdapter.obj().toJson(writer, customScalarAdapters, dateRedirection)
  }

  override fun adapter(): Adapter<Data2> = RedirectShipmentDateDataAdapter.obj()

  override fun name(): String = "RedirectShipmentDate"

  override fun rootField(): CompiledField =
          CompiledField.Builder(name = "data",
                  type = SendungsMutation.type)
                  .selections(selections = SetDateRedirectionOperation.definitions)
                  .build()

  /**
   * This is a fixed literal and is not derived from OPERATION_DOCUMENT in this class.
   */
  override fun id(): String = "df9ef495bed83375db01c181238d7d2aaf019009801ea0827ca81e770bf3e619"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The field is nullable, so a null setDateRedirection in the reply yields null rather than
   * false.
   */
  data class Data2(val setDateRedirection: Boolean?) : Mutation.Data

  companion object {
    /**
     * The \$ escapes keep the variable marker literal. Because the declared type
     * DateRedirectionType! is non-null, the server needs the variable written above.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RedirectShipmentDate(\$dateRedirection: DateRedirectionType!) { setDateRedirection(redirection: \$dateRedirection) }"
  }
}
