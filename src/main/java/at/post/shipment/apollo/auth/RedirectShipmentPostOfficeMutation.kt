package at.post.shipment.apollo.auth

import app.shipment.adapter.RedirectShipmentPostOfficeDataAdapter
import at.post.shipment.apollo.auth.type.SendungsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import app.shipment.adapter2.PickupBranchInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.shipment.operations.SetPostOfficeRedirectionOperation
import redirection.PostOfficeRedirectionType

/**
 * Mutation that redirects a shipment to a post office; the result is a nullable Boolean under
 * setPostOfficeRedirection.
 */
data class RedirectShipmentPostOfficeMutation(
  val redirection: PostOfficeRedirectionType,
) : Mutation<RedirectShipmentPostOfficeMutation.Data2> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "RedirectShipmentPostOffice"

  override fun id(): String = "1e174790140f758a984c1c25d7878ce0b129243a99db7cd7004e5667805a4376"

  override fun adapter(): Adapter<Data2> = RedirectShipmentPostOfficeDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = SendungsMutation.type,
  )
    .selections(selections = SetPostOfficeRedirectionOperation.definitions)
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The name written here must equal the $redirection variable declared in OPERATION_DOCUMENT;
    // renaming either side alone breaks the request.
    writer.name("redirection")
    PickupBranchInputAdapter.obj().toJson(writer, customScalarAdapters,
        redirection)
  }

  data class Data2(
    val setPostOfficeRedirection: kotlin.Boolean?,
  ) : Mutation.Data

  companion object {
    /**
     * The variable and the field argument are both called redirection, so only the dollar-prefixed
     * one is the variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RedirectShipmentPostOffice(\$redirection: PostOfficeRedirectionType!) { setPostOfficeRedirection(redirection: \$redirection) }"
  }
}
