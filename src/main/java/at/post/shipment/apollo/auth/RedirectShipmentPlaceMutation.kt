package at.post.shipment.apollo.auth

import app.shipment.adapter.RedirectShipmentPlaceDataAdapter
import at.post.shipment.apollo.auth.type.SendungsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import app.shipment.adapter2.DepositInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.shipment.operations.SetPlaceRedirectionOperation
import redirection.PlaceRedirectionType

/**
 * Mutation that sets a place redirection for a shipment; the server answers with a nullable
 * Boolean under setPlaceRedirection.
 */
data class RedirectShipmentPlaceMutation(
  val redirectionRequest: PlaceRedirectionType,
) : Mutation<RedirectShipmentPlaceMutation.Data2> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "RedirectShipmentPlace"

  override fun id(): String = "1a808c951708d2101cdb21f0870f317e4a11bc884e0d747bbbdb6eb418589f35"

  override fun adapter(): Adapter<Data2> = RedirectShipmentPlaceDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = SendungsMutation.type,
  )
    .selections(selections = SetPlaceRedirectionOperation.definitions)
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The key must match the $redirectionRequest variable in OPERATION_DOCUMENT, or the server
    // sees the required argument as missing.
    writer.name("redirectionRequest")
    DepositInputAdapter.obj().toJson(writer, customScalarAdapters,
        redirectionRequest)
  }

  data class Data2(
    val setPlaceRedirection: kotlin.Boolean?,
  ) : Mutation.Data

  companion object {
    /**
     * A getter builds the text on each read; the variable is declared non-null, so the request
     * object must always be serialized.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RedirectShipmentPlace(\$redirectionRequest: PlaceRedirectionType!) { setPlaceRedirection(redirection: \$redirectionRequest) }"
  }
}
