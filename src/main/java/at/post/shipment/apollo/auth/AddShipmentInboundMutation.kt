/*
 * Describes the AddShipmentInbound GraphQL mutation for the Apollo client. It carries one tracking
 * number, which is sent as the non-null $trackingNumber variable, and expects a result holding the
 * nullable Boolean addSendungEmpfang. The client takes the text from document(), the identifier
 * from id() and decodes responses with adapter(), while rootField() builds the selection tree from
 * AddShipmentReceiptOperation definitions under the SendungsMutation type.
 */
package at.post.shipment.apollo.auth

import app.shipment.adapter.AddShipmentInboundDataAdapter
import app.shipment.operations.AddShipmentReceiptOperation

import at.post.shipment.apollo.auth.type.SendungsMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AddShipmentInboundMutation(
    val trackingNumber: String,
) : Mutation<AddShipmentInboundMutation.InboundData> {

    /**
     * The name written here must match the $trackingNumber variable declared in
     * OPERATION_DOCUMENT, or the server will not bind the value.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        val __trackingNumber = trackingNumber
        writer.name("trackingNumber")
        StringAdapter.toJson(writer, customScalarAdapters, __trackingNumber)
    }

    /**
     * Holds the one field the document selects, as a nullable Boolean; toString labels it Data.
     */
    data class InboundData(
        val addSendungEmpfang: Boolean?,
    ) : Mutation.Data {
        override fun toString(): String = "Data(addSendungEmpfang=$addSendungEmpfang)"
    }

    /**
     * The root is named "data" and typed as SendungsMutation, with its children taken from the
     * shared operation definitions.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = SendungsMutation.type,
        ).selections(
            selections = AddShipmentReceiptOperation.definitions,
        ).build()
    }

    override fun name(): String = "AddShipmentInbound"

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    /**
     * obj() wraps the data adapter so it reads the response object for InboundData.
     */
    override fun adapter(): Adapter<InboundData> = AddShipmentInboundDataAdapter.obj()

    /**
     * Both constants are getters returning fixed literals, exposed to the client through
     * document() and id().
     */
    companion object {

        /**
         * The 'String' operation document
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AddShipmentInbound(\$trackingNumber: String!) { addSendungEmpfang(sendung: { sendungsnummer: \$trackingNumber } ) }"

        /**
         * The 'String' operation ID
         */
        val OPERATION_ID: String
            get() = "c54fa0e282389c141ab31f08667d10a3178dc444162dd1f637ee1bc9429aeeff"
    }
}
