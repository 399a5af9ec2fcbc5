/*
 * Holds the compiled selection for the addSendungEmpfang field, which yields a GraphQLBoolean and
 * takes a sendung argument built from the trackingNumber variable.
 */
package app.shipment.operations

import at.post.shipment.apollo.auth.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

internal object AddShipmentReceiptOperation {

    /**
     * The value of sendung is an object with one key, sendungsnummer, read from the trackingNumber
     * variable by name.
     */
    internal val definitions: List<CompiledSelection> =
            listOf(
                    CompiledField.Builder("addSendungEmpfang", GraphQLBoolean.type)
                        .arguments(listOf(CompiledArgument("sendung", mapOf("sendungsnummer" to CompiledVariable("trackingNumber"))))).build()
            )
}
