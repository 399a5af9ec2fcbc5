package at.post.shipment.apollo.auth

import app.shipment.adapter.RenameShipmentAdapter
import at.post.shipment.apollo.auth.type.SendungsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.shipment.operations.RenameShipmentOperation

/**
 * Mutation that renames a shipment; both values are required, so neither may be null.
 */
data class RenameShipmentMutation(
  val trackingNumber: String,
  val title: String,
) : Mutation<RenameShipmentMutation.Data2> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "RenameShipment"

  override fun id(): String = "7b79ddec17c8fd1ec709e631348f1dc9364065e1caafee1b9b30851f962e92b1"

  override fun adapter(): Adapter<Data2> = RenameShipmentAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = SendungsMutation.type,
  )
    .selections(selections = RenameShipmentOperation.definitions)
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Both keys must match the variables declared in OPERATION_DOCUMENT; the order written here
    // follows the declaration.
    writer.name("trackingNumber")
    StringAdapter.toJson(writer, customScalarAdapters, trackingNumber)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, title)
  }

  data class Data2(
    val renameSendung: kotlin.Boolean?,
  ) : Mutation.Data

  companion object {
    /**
     * The two variables are packed into one input object: trackingNumber becomes sendungsnummer
     * and title becomes bezeichnung.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RenameShipment(\$trackingNumber: String!, \$title: String!) { renameSendung(sendung: { sendungsnummer: \$trackingNumber bezeichnung: \$title } ) }"
  }
}
