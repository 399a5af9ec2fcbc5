/*
 * Describes the AddShipmentOutbound GraphQL mutation for the Apollo client. It carries one
 * tracking number, sent as the non-null $trackingNumber variable, and expects a result with the
 * nullable Boolean addSendungVersand. The client sends the text from document() or the identifier
 * from id() and decodes responses through adapter(), while rootField() builds the selection tree
 * from AddShipmentDispatchOperation definitions under the SendungsMutation type.
 */
package at.post.shipment.apollo.auth

import app.shipment.adapter.AddShipmentOutboundDataAdapter
import app.shipment.operations.AddShipmentDispatchOperation

import at.post.shipment.apollo.auth.type.SendungsMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AddShipmentOutboundMutation(
    val trackingNumber: String,
) : Mutation<AddShipmentOutboundMutation.OutboundData> {

    /**
     * The written name has to equal the $trackingNumber variable declared in OPERATION_DOCUMENT,
     * since the server binds variables by name.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        val __trackingNumber = trackingNumber
        writer.name("trackingNumber")
        StringAdapter.toJson(writer, customScalarAdapters, __trackingNumber)
    }

    /**
     * Carries the single selected field as a nullable Boolean; its toString prints it under the
     * label Data.
     */
    data class OutboundData(
        val addSendungVersand: Boolean?,
    ) : Mutation.Data {
        override fun toString(): String = "Data(addSendungVersand=$addSendungVersand)"
    }

    /**
     * Builds a root named "data" of type SendungsMutation whose children come from the dispatch
     * operation definitions.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = SendungsMutation.type,
        ).selections(
            selections = AddShipmentDispatchOperation.definitions,
        ).build()
    }

    override fun name(): String = "AddShipmentOutbound"

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    /**
     * obj() turns the data adapter into one that reads the response object into OutboundData.
     */
    override fun adapter(): Adapter<OutboundData> = AddShipmentOutboundDataAdapter.obj()

    /**
     * Each constant is a getter returning a fixed literal, reached by the client through
     * document() and id().
     */
    companion object {

        /**
         * The 'String' operation document
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AddShipmentOutbound(\$trackingNumber: String!) { addSendungVersand(sendung: { sendungsnummer: \$trackingNumber } ) }"

        /**
         * The 'String' operation ID
         */
        val OPERATION_ID: String
            get() = "3ac46d9706010bd157e4d1cca6de5dd6c9afabc5f840a01fa6a172276df7c6aa"
    }
}
